/*
 * Sets TermsFragment.terminalParametersController from the programRepositoryProvider of the stored
 * component's parentComponent. Only the component is kept from construction, and inject writes to
 * the fragment it is called with.
 */
package app.injection2;

import app.di2.TermsFragmentInjector;
import dt.ote.poc.presentation.settings.TermsFragment;

public final class TermsMembersInjector implements TermsFragmentInjector {
    public final ActivityInjectorImpl component;

    public TermsMembersInjector(ActivityInjectorImpl component, TermsFragment termsFragment) {
        this.component = component;

    }

    @Override
    public void inject(TermsFragment fragment)
    {
        TermsFragment fr = fragment;
        fr.terminalParametersController = component.parentComponent.programRepositoryProvider.get();
    }
}
