/*
 * Turns a TvGuideRibbonsFragment, received as Object, into a ConfigMembersInjector bound to this
 * provider's ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.tvguide.TvGuideRibbonsFragment;

import java.util.Objects;

public final class ChannelFragmentFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public ChannelFragmentFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // Any other type throws ClassCastException here; a null passes the cast and is stopped by
        // requireNonNull.
        TvGuideRibbonsFragment instance = (TvGuideRibbonsFragment) object;
        Objects.requireNonNull(instance);
        return new ConfigMembersInjector(injector, instance);
    }
}
