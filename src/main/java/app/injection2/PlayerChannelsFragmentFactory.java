/*
 * Makes a PlaybackMembersInjector for a PlayerChannelsFragment received as Object. create only
 * casts the object and calls createFor. createFor null-checks the fragment and uses kind, fixed by
 * the constructor, to pick the two-argument or three-argument injector constructor.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import player.channels.PlayerChannelsFragment;
import app.di2.PlayerChannelsFragmentInjector;

import java.util.Objects;

public final class PlayerChannelsFragmentFactory implements AndroidInjector.Factory {
    // 0 or 1, set by the constructor that was used; both kinds build the injector alike
    public int kind;
    /**
     * Set only from an ActivityInjectorImpl parameter, so the casts in createFor succeed.
     */
    public final Object component;

    public PlayerChannelsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider) {
        kind = 0;
        this.component = component;
    }

    @Override public AndroidInjector create(Object object) {
        switch (kind) {
            case 0:
                return createFor((PlayerChannelsFragment) object);
            default:
                return createFor((PlayerChannelsFragment) object);
        }
    }

    public PlayerChannelsFragmentInjector createFor(PlayerChannelsFragment instance) {
        switch (kind) {
            case 0:
                // Null is rejected here with NullPointerException; a wrong type has already failed
                // the cast in create.
                Objects.requireNonNull(instance);
                return new PlaybackMembersInjector((ActivityInjectorImpl) component, instance);
            default:
                Objects.requireNonNull(instance);
                // The null marker only selects the three-argument constructor, which is used for
                // kind 1 factories.
                return new PlaybackMembersInjector((ActivityInjectorImpl) component, instance, null);
        }
    }

    public PlayerChannelsFragmentFactory(ActivityInjectorImpl component, ComponentProvider componentProvider, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
