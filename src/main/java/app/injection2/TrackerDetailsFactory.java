/*
 * Casts the Object passed to create to TrackerDetailsFragment, rejects null with requireNonNull,
 * and returns a TrackerDetailsMembersInjector2 made with the stored component. The
 * SubcomponentMarker is not kept, so callers may pass null.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import java.util.Objects;

public final class TrackerDetailsFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;
    public TrackerDetailsFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.component = parentComponent;

    }


    @Override
    public AndroidInjector create(Object entity)
    {
        TrackerDetailsFragment fragment = (TrackerDetailsFragment)entity;
        Objects.requireNonNull(fragment);
        return new TrackerDetailsMembersInjector2(component, fragment);
    }
}
