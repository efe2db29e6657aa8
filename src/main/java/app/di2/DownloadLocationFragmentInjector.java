package app.di2;

import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to DownloadLocationFragment only; keep them matched.
 */
public interface DownloadLocationFragmentInjector extends b_2<DownloadLocationFragment> { }
