/*
 * Injects a MoviesFragment through its BasePromotionFragment type, setting
 * associationsStateController from analyticsProvider and then viewModelFactory from
 * jsonMapperProvider on the parent component.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.MoviesFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

/**
 * AndroidInjector without modes for MoviesFragment. The key is not kept.
 */
public final class MoviesFragmentMembersInjector implements MoviesFragmentInjector {
    public final ActivityInjectorImpl component;

    public MoviesFragmentMembersInjector(ActivityInjectorImpl component, MoviesFragment key) {
        this.component = component;
    }

    @Override
    public void inject(MoviesFragment instance) {
        // The fields are reached through the BasePromotionFragment type, which MoviesFragment must
        // extend for this assignment to compile.
        BasePromotionFragment moviesFragment = instance;
        moviesFragment.associationsStateController = this.component.parentComponent.analyticsProvider.get();
        moviesFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    }
}
