/*
 * Casts the Object given to create to ReplaceDeviceFragment and returns a
 * ReplaceDeviceMembersInjector2 made with the stored component. ServiceProviderB2 builds this
 * factory with a null SubcomponentMarker, which the constructor drops. A null entity fails at
 * requireNonNull.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;
import java.util.Objects;

public final class ReplaceDeviceFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;
    public ReplaceDeviceFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.component = parentComponent;

    }

    @Override
    public AndroidInjector create(Object entity)
    {
        ReplaceDeviceFragment fragment = (ReplaceDeviceFragment)entity;
        Objects.requireNonNull(fragment);
        return new ReplaceDeviceMembersInjector2(component, fragment);
    }
}
