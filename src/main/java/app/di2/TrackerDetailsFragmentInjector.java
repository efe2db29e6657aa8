package app.di2;

import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import app.provider.b_2;

/**
 * Binds TrackerDetailsFragment, a separate type from TrackersListFragment in the same package.
 */
public interface TrackerDetailsFragmentInjector extends b_2<TrackerDetailsFragment> { }
