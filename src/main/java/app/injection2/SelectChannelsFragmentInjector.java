/*
 * On each inject call, sets a SelectChannelsFragment's viewModelFactory from jsonMapperProvider
 * and then its dvbChannelRepository from epgRepositoryProvider. Both are read through the held
 * ActivityInjectorImpl's parentComponent.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;


public final class SelectChannelsFragmentInjector
        implements app.di2.SelectChannelsFragmentInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The fragment argument is not stored; only the instance given to inject is written.
     */
    public SelectChannelsFragmentInjector(ActivityInjectorImpl injector, SelectChannelsFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(SelectChannelsFragment instance) {

        /** Injections for:
         - SelectChannelsFragment */
        SelectChannelsFragment target = instance;
        target.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();
        target.dvbChannelRepository = injector.parentComponent.epgRepositoryProvider.get();

    }


}
