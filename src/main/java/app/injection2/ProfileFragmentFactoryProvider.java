/*
 * Casts the incoming Object to ReplayTvFragment, requires it to be non-null, and returns a
 * SharedStateMembersInjector bound to this provider's ActivityInjectorImpl.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.playback.bind.ReplayTvFragment;

import java.util.Objects;

public final class ProfileFragmentFactoryProvider implements AndroidInjector.Factory {
    public final ActivityInjectorImpl injector;

    public ProfileFragmentFactoryProvider(ActivityInjectorImpl injector, ComponentProvider component) {
        this.injector = injector;
    }

    @Override public AndroidInjector create(Object object) {
        // A null passes this cast and is rejected on the next line; another type throws
        // ClassCastException.
        ReplayTvFragment instance = (ReplayTvFragment) object;
        Objects.requireNonNull(instance);
        return new SharedStateMembersInjector(injector, instance);
    }
}
