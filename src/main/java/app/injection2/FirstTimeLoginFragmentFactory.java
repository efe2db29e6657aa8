/*
 * Produces a FirstTimeLoginMembersInjector for a FirstTimeLoginFragment passed in as Object.
 * create casts the object and hands it to createFor. createFor null-checks the fragment and, based
 * on kind, chooses the two-argument or three-argument injector constructor.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;

import marker.SubcomponentMarker;
import app.di2.FirstTimeLoginFragmentInjector;

import java.util.Objects;

public final class FirstTimeLoginFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Only ever holds an ActivityInjectorImpl, so the casts in createFor succeed.
     */
    public final Object component;

    public FirstTimeLoginFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((FirstTimeLoginFragment) object);
            default:
                return createFor((FirstTimeLoginFragment) object);
        }
    }

    public FirstTimeLoginFragmentInjector createFor(FirstTimeLoginFragment instance) {
        switch (kind) {
            case 0:
                // A null fragment throws NullPointerException here, before any injector is built.
                Objects.requireNonNull(instance);
                return new FirstTimeLoginMembersInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // A kind 1 factory passes a null marker, which serves only to select the
                // three-argument constructor.
                return new FirstTimeLoginMembersInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public FirstTimeLoginFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
