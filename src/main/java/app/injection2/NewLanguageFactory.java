package app.injection2;

import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import java.util.Objects;

public final class NewLanguageFactory implements te.a_2 {
    public final ActivityInjectorImpl component;
    public NewLanguageFactory(ActivityInjectorImpl parentComponent, ProviderModule module) {
        this.component = parentComponent;

    }

    @Override
    public te.b_2 a(Object entity)
    {
        // Wrong types fail in the cast. Null passes the cast and fails in requireNonNull.
        NewLanguageFragment fragment = (NewLanguageFragment)entity;
        Objects.requireNonNull(fragment);
        return new NewLanguageMembersInjector2(component, fragment);
    }
}
