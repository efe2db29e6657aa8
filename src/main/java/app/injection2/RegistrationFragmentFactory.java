/*
 * Produces a RegistrationMembersInjector, returned as RegistrationFragmentInjector, for each
 * RegistrationFragment passed to create. mode comes from the constructor used. Mode 0 calls the
 * two-argument injector constructor, and any other mode calls the three-argument one with null as
 * the last argument. The component is stored as Object and cast back to ActivityInjectorImpl when
 * the injector is built.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.RegistrationFragmentInjector;
import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class RegistrationFragmentFactory implements AndroidInjector.Factory {
    public final Object component;
    public int mode = 0;
    public RegistrationFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public RegistrationFragmentFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        switch (mode)
        {
            case 0:
                return createInjector((RegistrationFragment)fragment);
            default:
                return createInjector((RegistrationFragment)fragment);
        }
    }

    /**
     * requireNonNull throws NullPointerException for a null fragment before an injector is
     * constructed.
     */
    public RegistrationFragmentInjector createInjector(RegistrationFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new RegistrationMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new RegistrationMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
