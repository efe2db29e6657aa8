/*
 * Declares the Dagger AndroidInjector that injects dependencies into TrackerDetailsFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import dagger.android.AndroidInjector;

public interface TrackerDetailsFragmentInjector extends AndroidInjector<TrackerDetailsFragment> { }
