/*
 * Creates the injector for a MoviesClubFragment by pairing the activity-level component with a
 * MoviesClubInjector, which later fills the fragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;

import java.util.Objects;

public final class MoviesClubFactory implements AndroidInjector.Factory
{
	public final ActivityInjectorImpl component;

	public MoviesClubFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		// A source of another type throws ClassCastException here. A null source passes the cast
		// and is then rejected by requireNonNull.
		MoviesClubFragment instance = (MoviesClubFragment) source;
		Objects.requireNonNull(instance);
		return new MoviesClubInjector(component, instance);
	}
}
