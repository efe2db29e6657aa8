/*
 * Casts an Object to NewLanguageFragment and wraps it in a NewLanguageMembersInjector2 bound to
 * this factory's component; the SubcomponentMarker is dropped. A wrong type fails at the cast, and
 * a null fails at requireNonNull.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import java.util.Objects;

public final class NewLanguageFactory implements AndroidInjector.Factory {
    public final ActivityInjectorImpl component;
    public NewLanguageFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.component = parentComponent;

    }

    @Override
    public AndroidInjector create(Object entity)
    {
        NewLanguageFragment fragment = (NewLanguageFragment)entity;
        Objects.requireNonNull(fragment);
        return new NewLanguageMembersInjector2(component, fragment);
    }
}
