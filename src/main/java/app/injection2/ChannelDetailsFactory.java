/*
 * Builds a ChannelDetailsMembersInjector for each PlayerFragmentMobile handed to create, binding
 * it to the one ActivityInjectorImpl stored here.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import java.util.Objects;

public final class ChannelDetailsFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;

    /**
     * The key argument is not stored.
     */
    public ChannelDetailsFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object playerFragment) {
        // A non-PlayerFragmentMobile argument throws ClassCastException here. A null argument
        // passes the cast and is then rejected by Objects.requireNonNull with
        // NullPointerException.
        PlayerFragmentMobile fragment = (PlayerFragmentMobile) playerFragment;
        return
                new ChannelDetailsMembersInjector(
                        component,
                        Objects.requireNonNull(fragment)
                );
    }
}
