/*
 * Produces a WaterfallMembersInjector, returned as WaterfallFragmentInjector, for each
 * WaterfallFragment passed to create. mode, fixed by the constructor that ran, decides which
 * injector constructor is used. Mode 0 passes the component and the fragment, and any other mode
 * also passes null as a third argument. The component is stored as Object and cast back to
 * ActivityInjectorImpl in createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.WaterfallFragmentInjector;
import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class WaterfallFragmentFactory implements AndroidInjector.Factory {
    public final Object component;
    public int mode = 0;
    public WaterfallFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public WaterfallFragmentFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        switch (mode)
        {
            case 0:
                return createInjector((WaterfallFragment)fragment);
            default:
                return createInjector((WaterfallFragment)fragment);
        }
    }

    /**
     * Objects.requireNonNull throws NullPointerException for a null fragment before either
     * injector constructor runs.
     */
    public WaterfallFragmentInjector createInjector(WaterfallFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new WaterfallMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new WaterfallMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
