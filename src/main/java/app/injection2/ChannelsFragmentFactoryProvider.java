/*
 * Casts the Object it receives to ChannelsFragment, rejects null, and wraps the fragment in a
 * ChannelsFragmentFieldInjector that shares this provider's ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;


import java.util.Objects;

public final class ChannelsFragmentFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public ChannelsFragmentFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // Other types throw ClassCastException; null passes the cast and fails on the next line.
        ChannelsFragment instance = (ChannelsFragment) object;
        Objects.requireNonNull(instance);
        return new ChannelsFragmentFieldInjector(injector, instance);
    }
}
