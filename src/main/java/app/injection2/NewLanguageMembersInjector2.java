/*
 * Fills a NewLanguageFragment from the parent component of the stored ActivityInjectorImpl on each
 * inject call: languageUtils from contextProvider, then viewModelFactory from jsonMapperProvider,
 * then userRepository from userRepositoryProvider.
 */
package app.injection2;

import app.di2.NewLanguageFragmentInjector;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;

public final class NewLanguageMembersInjector2 implements NewLanguageFragmentInjector {

    public final ActivityInjectorImpl component;

    public NewLanguageMembersInjector2(ActivityInjectorImpl activityInjectorImpl, NewLanguageFragment newLanguageFragment) {
        this.component = activityInjectorImpl;
    }

    @Override
    public void inject(NewLanguageFragment obj) {
        NewLanguageFragment newLanguageFragment = obj;
        // With a null fragment this first assignment throws NullPointerException, so no later
        // provider is queried.
        newLanguageFragment.languageUtils = this.component.parentComponent.contextProvider.get();
        newLanguageFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
        newLanguageFragment.userRepository = this.component.parentComponent.userRepositoryProvider.get();
    }
}
