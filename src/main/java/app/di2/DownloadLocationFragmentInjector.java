/*
 * Declares the Dagger AndroidInjector used to inject dependencies into DownloadLocationFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import dagger.android.AndroidInjector;

public interface DownloadLocationFragmentInjector extends AndroidInjector<DownloadLocationFragment> { }
