package app.injection2;

import dagger.android.AndroidInjector;

import app.injection2.SportsFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.sports.SportsFragment;

/**
 * AndroidInjector without modes for SportsFragment. The key is not kept.
 */
public final class SportsFragmentMembersInjector implements SportsFragmentInjector {
    public final ActivityInjectorImpl component;

    public SportsFragmentMembersInjector(ActivityInjectorImpl component, SportsFragment key) {
        this.component = component;
    }

    /**
     * The cast checks for SportsFragment, but both fields are assigned through the
     * BasePromotionFragment type.
     */
    @Override
    public void inject(Object instance) {
        BasePromotionFragment sportsFragment = (SportsFragment) instance;
        sportsFragment.associationsStateController = this.component.parentComponent.analyticsProvider.get();
        sportsFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    }
}
