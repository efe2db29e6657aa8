/*
 * Builds a ChannelsFragmentInjector for a ChannelsFragment received as Object. create casts the
 * object and forwards it to createFor. createFor null-checks the fragment and picks the injector
 * constructor by this factory's kind, so a kind 1 factory yields a kind 1 injector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import marker.SubcomponentMarker;
import app.di2.ChannelsFragmentInjector;

import java.util.Objects;

public final class ChannelsFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Only set from an ActivityInjectorImpl parameter, so the casts in createFor succeed.
     */
    public final Object component;

    public ChannelsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((ChannelsFragment) object);
            default:
                return createFor((ChannelsFragment) object);
        }
    }

    /**
     * A non-ChannelsFragment fails with ClassCastException in create before reaching here; a null
     * passes the cast and fails requireNonNull.
     */
    public ChannelsFragmentInjector createFor(ChannelsFragment instance) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(instance);
                // Written fully qualified because the imported app.di2.ChannelsFragmentInjector
                // has the same simple name; the class built here implements that interface.
                return new app.injection2.ChannelsFragmentInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // The null marker only selects the three-argument constructor, which sets the
                // injector's kind to 1.
                return new app.injection2.ChannelsFragmentInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public ChannelsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
