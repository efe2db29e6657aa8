package app.injection2;

import app.provider.Injector;
import app.provider.Mapper;
import dt.ote.poc.presentation.view.landing.kids.KidsFragment;

import java.util.Objects;

/**
 * Maps a KidsFragment to a new KidsFragmentMembersInjector on every call. The componentProvider
 * argument is not stored.
 */
public final class KidsFactory implements Mapper {

    public final ActivityInjectorImpl component;

    public KidsFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public Injector map(Object obj) {
        KidsFragment kidsFragment = (KidsFragment) obj;
        // A null fragment throws NullPointerException before any injector is built.
        Objects.requireNonNull(kidsFragment);
        return new KidsFragmentMembersInjector(this.component, kidsFragment);
    }
}
