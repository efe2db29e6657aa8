/*
 * Turns a KidsFragment into a KidsFragmentMembersInjector bound to the stored
 * ActivityInjectorImpl; ScreenProvider index 4 builds this factory.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.kids.KidsFragment;

import java.util.Objects;

public final class KidsFactory implements AndroidInjector.Factory {

    public final ActivityInjectorImpl component;

    public KidsFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.component = activityInjectorImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Other types throw ClassCastException; null passes the cast and then fails
        // requireNonNull.
        KidsFragment kidsFragment = (KidsFragment) obj;
        Objects.requireNonNull(kidsFragment);
        return new KidsFragmentMembersInjector(this.component, kidsFragment);
    }
}
