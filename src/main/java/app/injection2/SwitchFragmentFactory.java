/*
 * Builds a SwitchMembersInjector, returned as SwitchFragmentInjector, for each SwitchFragment
 * passed to create. The constructor used sets mode. Mode 0 constructs the injector with the
 * component and the fragment, and any other mode adds a null third argument. The component is held
 * as Object and cast to ActivityInjectorImpl inside createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.SwitchFragmentInjector;
import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class SwitchFragmentFactory implements AndroidInjector.Factory {
    public final Object component;
    public int mode = 0;
    public SwitchFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public SwitchFragmentFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        switch (mode)
        {
            case 0:
                return createInjector((SwitchFragment)fragment);
            default:
                return createInjector((SwitchFragment)fragment);
        }
    }

    /**
     * requireNonNull rejects a null fragment with NullPointerException before the injector is
     * created.
     */
    public SwitchFragmentInjector createInjector(SwitchFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new SwitchMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new SwitchMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
