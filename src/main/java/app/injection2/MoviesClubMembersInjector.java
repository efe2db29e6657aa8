/*
 * Sets the same two MoviesClubFragment fields as MoviesClubInjector, using analyticsProvider and
 * jsonMapperProvider from the activity component's parent. inject calls injectMoviesClub. With
 * mode 0 that method assigns the fields directly; otherwise it calls injectMoviesClubAndReturn and
 * ignores the returned fragment. mode is public and read on each call.
 */
package app.injection2;

import marker.ArgsMarker;

import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;
import app.di2.MoviesClubFragmentInjector;

public final class MoviesClubMembersInjector implements MoviesClubFragmentInjector
{
	// Set by the constructor used (0 or 1); both variants inject the same bindings
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so every cast below
	 * succeeds.
	 */
	public final Object component;

	public MoviesClubMembersInjector(ActivityInjectorImpl component, MoviesClubFragment moviesClubFragment)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public void inject(MoviesClubFragment instance) {
		switch (mode) {
			case 0:
				injectMoviesClub(instance);
				return;
			default:
				injectMoviesClub(instance);
				return;
		}
	}

	public void injectMoviesClub(MoviesClubFragment instance) {
		// Example: with mode 1, control skips the nested switch and reaches
		// injectMoviesClubAndReturn, which sets associationsStateController, then
		// viewModelFactory.
		int currentMode = mode;
		switch (currentMode) {
			case 0:
				switch (currentMode) {
					case 0:
						instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
						instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
						instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
				}
				return;
			default:
				{
					injectMoviesClubAndReturn(instance);
					return;
				}
		}
	}

	/**
	 * Returns the same fragment it received, after both fields are set.
	 */
	public final MoviesClubFragment injectMoviesClubAndReturn(MoviesClubFragment instance) {
		switch (mode) {
			case 0:
				instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
				instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return instance;
			default:
				instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
				instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return instance;
		}
	}

	/**
	 * Picks mode 1. Supplying any third argument, including null, selects this constructor.
	 */
	public MoviesClubMembersInjector(ActivityInjectorImpl component, MoviesClubFragment moviesClubFragment, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
