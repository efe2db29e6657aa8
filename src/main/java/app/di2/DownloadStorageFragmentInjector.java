package app.di2;

import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to DownloadStorageFragment only; keep them matched.
 */
public interface DownloadStorageFragmentInjector extends b_2<DownloadStorageFragment> { }
