package app.di2;

import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to DownloadedEpisodesFragment only; keep them matched.
 */
public interface DownloadedEpisodesFragmentInjector extends b_2<DownloadedEpisodesFragment> { }
