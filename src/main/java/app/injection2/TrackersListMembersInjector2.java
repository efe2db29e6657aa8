/*
 * Stateless injector for TrackersListFragment: its constructor discards both arguments and inject
 * assigns nothing, so every instance behaves the same.
 */
package app.injection2;

import app.di2.TrackersListFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;

public final class TrackersListMembersInjector2 implements TrackersListFragmentInjector {
	public TrackersListMembersInjector2(ActivityInjectorImpl component, TrackersListFragment fragment) {}

	// Nothing to inject; only the type is checked.
	@Override
	public void inject(TrackersListFragment o) {
		TrackersListFragment fragment = o;
	}
}
