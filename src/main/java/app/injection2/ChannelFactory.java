/*
 * Turns a ChannelLogosFragment into a ChannelMembersInjector2 bound to the stored
 * ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.tvguide.ChannelLogosFragment;

import java.util.Objects;

public final class ChannelFactory implements AndroidInjector.Factory {

    public final ActivityInjectorImpl component;

    public ChannelFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Any other type throws ClassCastException; null passes the cast and then requireNonNull
        // throws NullPointerException.
        ChannelLogosFragment channelLogosFragment = (ChannelLogosFragment) obj;
        Objects.requireNonNull(channelLogosFragment);
        return new ChannelMembersInjector2(this.component, channelLogosFragment);
    }
}
