/*
 * Fills a MoviesClubFragment through its BasePromotionFragment type. associationsStateController
 * gets analyticsProvider's value, then viewModelFactory gets jsonMapperProvider's value.
 */
package app.injection2;

import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;
import app.di2.MoviesClubFragmentInjector;
import app.waterfall.ribbon.BasePromotionFragment;

public final class MoviesClubInjector implements MoviesClubFragmentInjector
{
	public final ActivityInjectorImpl component;

	public MoviesClubInjector(ActivityInjectorImpl component, MoviesClubFragment instance) {
		this.component = component;
	}

	@Override
	public void inject(MoviesClubFragment instance) {
		// Assigning through BasePromotionFragment reaches fields declared for that type, which
		// MoviesClubFragment can be converted to.
		BasePromotionFragment injetee = instance;
		injetee.associationsStateController = component.parentComponent.analyticsProvider.get();
		injetee.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
	}
}
