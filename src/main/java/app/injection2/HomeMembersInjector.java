/*
 * Sets the BasePromotionFragment fields of a HomeFragment from analyticsProvider and
 * jsonMapperProvider on the stored component's parentComponent. The constructor's HomeFragment is
 * ignored; inject works on the fragment passed to it.
 */
package app.injection2;

import app.di2.HomeFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.home.HomeFragment;

public final class HomeMembersInjector implements HomeFragmentInjector {
    public final ActivityInjectorImpl component;

    public HomeMembersInjector(ActivityInjectorImpl component, HomeFragment homeFragment) {
        this.component = component;


    }

    @Override
    public void inject(HomeFragment fragment)
    {
        BasePromotionFragment fr = fragment;
        fr.associationsStateController = component.parentComponent.analyticsProvider.get();
        fr.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    }
}
