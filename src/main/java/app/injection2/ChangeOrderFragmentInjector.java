/*
 * Fills a ChangeOrderFragment's viewModelFactory with the value from the parent component's
 * jsonMapperProvider each time inject runs.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;


public final class ChangeOrderFragmentInjector
        implements app.di2.ChangeOrderFragmentInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The fragment passed here is not stored; inject writes only to its own argument.
     */
    public ChangeOrderFragmentInjector(ActivityInjectorImpl injector, ChangeOrderFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(ChangeOrderFragment instance) {

        /** Injections for:
         - ChangeOrderFragment */
        instance.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();

    }


}
