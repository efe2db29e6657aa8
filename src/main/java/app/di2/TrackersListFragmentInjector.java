package app.di2;

import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;
import app.provider.b_2;

/**
 * Binds TrackersListFragment, a separate type from TrackerDetailsFragment in the same package.
 */
public interface TrackersListFragmentInjector extends b_2<TrackersListFragment> { }
