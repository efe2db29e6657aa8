/*
 * Builds a SeriesMembersInjector for a SeriesFragment received as Object. create casts the object
 * and calls createFor. createFor rejects null and uses kind, set by the constructor that ran, to
 * pick the plain or the marker injector constructor.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

import marker.SubcomponentMarker;
import app.di2.SeriesFragmentInjector;

import java.util.Objects;

public final class SeriesFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Set only from an ActivityInjectorImpl parameter, so the casts in createFor succeed.
     */
    public final Object component;

    public SeriesFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((SeriesFragment) object);
            default:
                return createFor((SeriesFragment) object);
        }
    }

    public SeriesFragmentInjector createFor(SeriesFragment instance) {
        switch (kind) {
            case 0:
                // A null fragment throws NullPointerException here, before any injector is built.
                Objects.requireNonNull(instance);
                return new SeriesMembersInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // For kind 1, a null marker selects the three-argument constructor.
                return new SeriesMembersInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public SeriesFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
