package app.injection2;

import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;

import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new ManageTrackersMembersInjector per fragment; a null fragment is rejected with
 * NullPointerException after the cast.
 */
public final class ManageTrackersFactoryProvider implements Mapper {
    public final ActivityInjectorImpl injector;

    public ManageTrackersFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public Injector create(Object object) {
        ManageTrackersFragment instance = (ManageTrackersFragment) object;
        Objects.requireNonNull(instance);
        return new ManageTrackersMembersInjector(injector, instance);
    }
}
