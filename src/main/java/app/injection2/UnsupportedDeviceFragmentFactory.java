/*
 * Produces an UnsupportedDeviceMembersInjector for an UnsupportedDeviceFragment passed as Object.
 * create casts the object and hands it to createFor. createFor null-checks the fragment and, based
 * on kind, chooses the two-argument or three-argument injector constructor.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;

import marker.SubcomponentMarker;
import app.di2.UnsupportedDeviceFragmentInjector;

import java.util.Objects;

public final class UnsupportedDeviceFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Set only from an ActivityInjectorImpl parameter, so the casts in createFor always succeed.
     */
    public final Object component;

    public UnsupportedDeviceFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((UnsupportedDeviceFragment) object);
            default:
                return createFor((UnsupportedDeviceFragment) object);
        }
    }

    public UnsupportedDeviceFragmentInjector createFor(UnsupportedDeviceFragment instance) {
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null fragment before any injector exists;
                // another type has already failed in create with ClassCastException.
                Objects.requireNonNull(instance);
                return new UnsupportedDeviceMembersInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // A kind 1 factory passes a null marker, which serves only to select the
                // three-argument constructor.
                return new UnsupportedDeviceMembersInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public UnsupportedDeviceFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
