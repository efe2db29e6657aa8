/*
 * Creates a ChannelFragmentInjector for a TvGuideRibbonsFragment given as Object. create casts the
 * object and forwards it to createFor. createFor null-checks the fragment and calls the
 * two-argument constructor for kind 0 or the marker constructor for kind 1, so the injector's kind
 * always matches this factory's.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.di2.TvGuideRibbonsFragmentInjector;
import app.tvguide.TvGuideRibbonsFragment;

import java.util.Objects;

public final class SubscriberSettingsFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Only ever an ActivityInjectorImpl from a constructor, so the casts in createFor hold.
     */
    public final Object component;

    public SubscriberSettingsFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((TvGuideRibbonsFragment) object);
            default:
                return createFor((TvGuideRibbonsFragment) object);
        }
    }

    public TvGuideRibbonsFragmentInjector createFor(TvGuideRibbonsFragment instance) {
        switch (kind) {
            case 0:
                // A null fragment throws NullPointerException here; a wrong type has already
                // failed the cast in create.
                Objects.requireNonNull(instance);
                return new ChannelFragmentInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // The null marker selects ChannelFragmentInjector's three-argument constructor,
                // which sets its kind to 1.
                return new ChannelFragmentInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public SubscriberSettingsFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
