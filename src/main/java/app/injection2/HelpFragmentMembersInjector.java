/*
 * Fills a HelpFragment's controller from programRepositoryProvider and its middlewareApi from
 * middlewareApiProvider, both read from the component's parentComponent when inject runs.
 * HelpInjector performs the same two assignments in the same order.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.HelpFragmentInjector;
import dt.ote.poc.presentation.settings.HelpFragment;

/**
 * AndroidInjector without modes for HelpFragment. The key is not kept.
 */
public final class HelpFragmentMembersInjector implements HelpFragmentInjector {
    public final ActivityInjectorImpl component;

    public HelpFragmentMembersInjector(ActivityInjectorImpl component, HelpFragment key) {
        this.component = component;
    }

    @Override
    public void inject(HelpFragment instance) {
        HelpFragment helpFragment = instance;
        helpFragment.controller = this.component.parentComponent.programRepositoryProvider.get();
        helpFragment.middlewareApi = this.component.parentComponent.middlewareApiProvider.get();
    }
}
