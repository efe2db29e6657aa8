/*
 * Builds ReplaceDeviceMembersInjector objects in one of two forms fixed at construction. Mode 0,
 * from the two-argument constructor, selects the two-argument injector. Mode 1, from the
 * ArgsMarker constructor, selects the three-argument injector with a null marker, which puts that
 * injector in mode 1 as well. create casts its argument to ReplaceDeviceFragment, and
 * createInjector rejects null.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ReplaceDeviceFragmentInjector;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;
import java.util.Objects;
import marker.ArgsMarker;

public final class ReplaceDeviceInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    public final Object component;
    public ReplaceDeviceInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }

    public ReplaceDeviceFragmentInjector createInjector(ReplaceDeviceFragment entity)
    {
        switch (mode) {
            case 0:
                Objects.requireNonNull(entity);
                return new ReplaceDeviceMembersInjector((ActivityInjectorImpl)component, entity);
            default:
                Objects.requireNonNull(entity);
                return new ReplaceDeviceMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        return this.createInjector((ReplaceDeviceFragment)entity);
    }

    public ReplaceDeviceInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
