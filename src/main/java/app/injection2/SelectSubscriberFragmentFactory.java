/*
 * Creates a SelectSubscriberFragmentInjector for a SelectSubscriberFragment given as Object.
 * create casts the object and forwards it to createFor. createFor null-checks the fragment and
 * picks the two-argument constructor for kind 0 or the marker constructor for kind 1, so the
 * injector's kind matches this factory's.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

import marker.SubcomponentMarker;
import app.di2.SelectSubscriberFragmentInjector;

import java.util.Objects;

public final class SelectSubscriberFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Only ever an ActivityInjectorImpl from a constructor, so the casts in createFor succeed.
     */
    public final Object component;

    public SelectSubscriberFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((SelectSubscriberFragment) object);
            default:
                return createFor((SelectSubscriberFragment) object);
        }
    }

    public SelectSubscriberFragmentInjector createFor(SelectSubscriberFragment instance) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(instance);
                // Fully qualified because the imported app.di2.SelectSubscriberFragmentInjector
                // has the same simple name; the class built here implements that interface.
                return new app.injection2.SelectSubscriberFragmentInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // The null marker selects the three-argument constructor, which sets the
                // injector's kind to 1.
                return new app.injection2.SelectSubscriberFragmentInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public SelectSubscriberFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
