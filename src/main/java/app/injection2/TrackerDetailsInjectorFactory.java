/*
 * Creates TrackerDetailsMembersInjector objects in the form that matches this factory's mode. Mode
 * 0 (two-argument constructor) uses the injector's two-argument constructor. Mode 1 (ArgsMarker
 * constructor) passes a null marker, which sets the injector's own mode to 1. create casts its
 * Object argument to TrackerDetailsFragment, so another type throws ClassCastException.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.TrackerDetailsFragmentInjector;
import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import java.util.Objects;
import marker.ArgsMarker;

public final class TrackerDetailsInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    /**
     * Stored as Object and cast back to ActivityInjectorImpl in createInjector.
     */
    public final Object component;
    /**
     * SubcomponentMarker is not kept. ServiceProviderF passes null here, and ServiceProviderE2 passes
     * null to the marker overload.
     */
    public TrackerDetailsInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }

    public TrackerDetailsFragmentInjector createInjector(TrackerDetailsFragment entity)
    {
        switch (mode) {
            case 0:
                // A null passes the cast in create and is stopped here with NullPointerException.
                Objects.requireNonNull(entity);
                return new TrackerDetailsMembersInjector((ActivityInjectorImpl)component, entity);
            default:
                Objects.requireNonNull(entity);
                return new TrackerDetailsMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        return this.createInjector((TrackerDetailsFragment)entity);
    }

    public TrackerDetailsInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
