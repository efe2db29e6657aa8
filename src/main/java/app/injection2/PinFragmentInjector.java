package app.injection2;

import dt.ote.poc.presentation.utils.PinFragment;


/**
 * Sets PinFragment's factory from the parent component; the instance given to the
 * constructor is not stored.
 */
public final class PinFragmentInjector
        implements app.di2.PinFragmentInjector {
    public final ActivityInjectorImpl injector;

    public PinFragmentInjector(ActivityInjectorImpl injector, PinFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(PinFragment instance) {

        /** Injections for:
         - PinFragment */
        instance.factory = injector.parentComponent.jsonMapperProvider.get();

    }


}
