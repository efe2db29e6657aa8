/*
 * Declares the Dagger AndroidInjector used to inject dependencies into DownloadStorageFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;
import dagger.android.AndroidInjector;

public interface DownloadStorageFragmentInjector extends AndroidInjector<DownloadStorageFragment> { }
