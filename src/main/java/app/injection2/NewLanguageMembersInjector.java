/*
 * Fills three NewLanguageFragment fields from contextProvider, jsonMapperProvider and
 * userRepositoryProvider on the component's parentComponent. inject routes to injectFields, which
 * branches on mode. Mode 0 (two-argument constructor) assigns inline, and any other mode calls
 * injectAndReturn. Both branches make the same three assignments in the same order, so editing one
 * without the other makes the two modes diverge.
 */
package app.injection2;

import app.di2.NewLanguageFragmentInjector;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import marker.ArgsMarker;

public final class NewLanguageMembersInjector implements NewLanguageFragmentInjector {
    public int mode;
    public final Object component;
    public NewLanguageMembersInjector(ActivityInjectorImpl parentComponent, NewLanguageFragment fragment) {
        this.mode = 0;
        this.component = parentComponent;

    }

    @Override
    public void inject(NewLanguageFragment entity)
    {
        NewLanguageFragment fr = entity;
        injectFields(fr);
    }

    /**
     * Returns its argument after filling it, so a caller can inject and use the fragment in one
     * expression.
     */
    public final NewLanguageFragment injectAndReturn(NewLanguageFragment entity)
    {
        entity.languageUtils = ((ActivityInjectorImpl)component).parentComponent.contextProvider.get();
        entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
        entity.userRepository = ((ActivityInjectorImpl)component).parentComponent.userRepositoryProvider.get();
        return entity;
    }

    public void injectFields(NewLanguageFragment entity)
    {
        switch (mode) {
            case 0:
                entity.languageUtils = ((ActivityInjectorImpl)component).parentComponent.contextProvider.get();
                entity.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
                entity.userRepository = ((ActivityInjectorImpl)component).parentComponent.userRepositoryProvider.get();
                return;
            default:
                injectAndReturn(entity);
                return;
        }
    }

    public NewLanguageMembersInjector(ActivityInjectorImpl parentComponent, NewLanguageFragment fragment, ArgsMarker marker) {
        this.mode = 1;
        this.component = parentComponent;
    }
}
