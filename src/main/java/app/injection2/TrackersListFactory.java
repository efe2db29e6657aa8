/*
 * Turns a TrackersListFragment into a TrackersListMembersInjector2 bound to the stored
 * ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;

import java.util.Objects;

public final class TrackersListFactory implements AndroidInjector.Factory {

    public final ActivityInjectorImpl component;

    public TrackersListFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Another type throws ClassCastException; null passes the cast and then fails
        // requireNonNull with NullPointerException before any injector exists.
        TrackersListFragment trackersListFragment = (TrackersListFragment) obj;
        Objects.requireNonNull(trackersListFragment);
        return new TrackersListMembersInjector2(this.component, trackersListFragment);
    }
}
