/*
 * Creates NewLanguageMembersInjector objects and hands its own mode on to them. A factory built
 * with two arguments (mode 0) uses the two-argument injector constructor. One built with an
 * ArgsMarker (mode 1) uses the marker constructor with null, which sets the injector to mode 1.
 * create casts to NewLanguageFragment and forwards.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.NewLanguageFragmentInjector;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import java.util.Objects;
import marker.ArgsMarker;

public final class NewLanguageInjectorFactory implements AndroidInjector.Factory {
    public int mode;
    /**
     * Declared as Object but set only from ActivityInjectorImpl, which createInjector casts back
     * to.
     */
    public final Object component;
    public NewLanguageInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module) {
        this.mode = 0;
        this.component = parentComponent;

    }

    public NewLanguageFragmentInjector createInjector(NewLanguageFragment entity)
    {
        switch (mode) {
            case 0:
                // requireNonNull rejects a null fragment before any injector is constructed.
                Objects.requireNonNull(entity);
                return new NewLanguageMembersInjector((ActivityInjectorImpl)component, entity);
            default:
                Objects.requireNonNull(entity);
                return new NewLanguageMembersInjector((ActivityInjectorImpl)component, entity, null);
        }
    }

    @Override
    public AndroidInjector create(Object entity)
    {
        return this.createInjector((NewLanguageFragment)entity);
    }

    public NewLanguageInjectorFactory(ActivityInjectorImpl parentComponent, SubcomponentMarker module, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
