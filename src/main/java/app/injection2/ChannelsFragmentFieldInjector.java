/*
 * Writes a ChannelsFragment's viewModelFactory and then its userRepository on each inject call,
 * taking them from the parent component's jsonMapperProvider and userRepositoryProvider.
 */
package app.injection2;

import dt.ote.poc.presentation.view.channels.ChannelsFragment;

import app.di2.ChannelsFragmentInjector;

public final class ChannelsFragmentFieldInjector
        implements ChannelsFragmentInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The fragment passed to the constructor is not stored; inject acts on whatever instance it
     * receives.
     */
    public ChannelsFragmentFieldInjector(ActivityInjectorImpl injector, ChannelsFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(ChannelsFragment instance) {

        /** Injections for:
         - ChannelsFragment */
        ChannelsFragment target = instance;
        target.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();
        target.userRepository = injector.parentComponent.userRepositoryProvider.get();

    }


}
