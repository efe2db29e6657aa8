/*
 * At each inject call, sets a TvGuideParentFragment's userRepo and then its viewModelFactory from
 * the parent component's userRepositoryProvider and jsonMapperProvider.
 */
package app.injection2;

import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;


public final class TvGuideParentFragmentInjector
        implements app.di2.TvGuideParentFragmentInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The fragment passed to the constructor is not stored; inject acts on its own argument.
     */
    public TvGuideParentFragmentInjector(ActivityInjectorImpl injector, TvGuideParentFragment instance) {
        this.injector = injector;
    }

    @Override
    public void inject(TvGuideParentFragment instance) {

        /** Injections for:
         - TvGuideParentFragment */
        TvGuideParentFragment target = instance;
        target.userRepo = injector.parentComponent.userRepositoryProvider.get();
        target.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();

    }


}
