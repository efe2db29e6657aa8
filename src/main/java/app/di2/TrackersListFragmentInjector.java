/*
 * Declares the Dagger AndroidInjector that injects dependencies into TrackersListFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;
import dagger.android.AndroidInjector;

public interface TrackersListFragmentInjector extends AndroidInjector<TrackersListFragment> { }
