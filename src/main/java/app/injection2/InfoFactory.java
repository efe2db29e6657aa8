/*
 * Casts the object passed to create to InfoFragment and returns a mode 0 InfoMembersInjector built
 * with the stored component. A non-InfoFragment throws ClassCastException, and a null throws
 * NullPointerException from requireNonNull.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import java.util.Objects;
import player.ui.InfoFragment;

public final class InfoFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;
    /**
     * The SubcomponentMarker argument is not stored. Each a() call returns a new InfoMembersInjector2.
     */
    public InfoFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.component = parentComponent;

    }

    @Override
    public AndroidInjector create(Object entity)
    {
        InfoFragment fragment = (InfoFragment)entity;
        Objects.requireNonNull(fragment);
        return new InfoMembersInjector(component, fragment);
    }
}
