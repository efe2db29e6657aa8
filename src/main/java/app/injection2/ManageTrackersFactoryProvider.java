/*
 * Casts the given Object to ManageTrackersFragment, requires it to be non-null, and returns a
 * ManageTrackersMembersInjector that shares this provider's ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;


import java.util.Objects;

public final class ManageTrackersFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public ManageTrackersFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // Another type fails with ClassCastException; null passes the cast and then fails
        // requireNonNull.
        ManageTrackersFragment instance = (ManageTrackersFragment) object;
        Objects.requireNonNull(instance);
        return new ManageTrackersMembersInjector(injector, instance);
    }
}
