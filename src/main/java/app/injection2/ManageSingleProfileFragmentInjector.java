/*
 * Sets a ManageSingleProfileFragment's viewModelFactory from the parent component's
 * jsonMapperProvider each time inject is called.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;


public final class ManageSingleProfileFragmentInjector
        implements app.di2.ManageSingleProfileFragmentInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The fragment passed here is not kept; inject works on its own argument.
     */
    public ManageSingleProfileFragmentInjector(ActivityInjectorImpl injector, ManageSingleProfileFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(ManageSingleProfileFragment instance) {

        /** Injections for:
         - ManageSingleProfileFragment */
        instance.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();

    }


}
