/*
 * Declares the Dagger AndroidInjector used to inject dependencies into DownloadedEpisodesFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;
import dagger.android.AndroidInjector;

public interface DownloadedEpisodesFragmentInjector extends AndroidInjector<DownloadedEpisodesFragment> { }
