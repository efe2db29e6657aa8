/*
 * Injects a SportsFragment through its BasePromotionFragment type, setting
 * associationsStateController from analyticsProvider and then viewModelFactory from
 * jsonMapperProvider on the parent component. Both constructors leave the object in the same
 * state, since the three-argument form only delegates to the two-argument one.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.sports.SportsFragment;

/**
 * AndroidInjector without modes for SportsFragment. The key is not kept.
 */
public final class SportsFragmentMembersInjector implements app.di2.SportsFragmentMembersInjector {
    public final ActivityInjectorImpl component;

    /** The marker is not kept (SportsFragmentProvider's second form). */
    public SportsFragmentMembersInjector(ActivityInjectorImpl component, SportsFragment key, marker.ArgsMarker marker) {
        this(component, key);
    }

    /**
     * The key fragment is not stored.
     */
    public SportsFragmentMembersInjector(ActivityInjectorImpl component, SportsFragment key) {
        this.component = component;
    }

    @Override
    public void inject(SportsFragment instance) {
        // The assignments compile because SportsFragment is a BasePromotionFragment, where these
        // fields are declared or inherited.
        BasePromotionFragment sportsFragment = instance;
        sportsFragment.associationsStateController = this.component.parentComponent.analyticsProvider.get();
        sportsFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    }
}
