/*
 * Builds a MoviesFragmentInjector for a MoviesFragment. create casts the source and passes it to
 * createMoviesPresenter, which rejects null and constructs a MoviesInjector with the activity
 * component. mode picks the MoviesInjector constructor: two arguments when mode is 0, and three
 * with null as the third otherwise.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;
import app.di2.MoviesFragmentInjector;

import java.util.Objects;

public final class MoviesFragmentProvider implements AndroidInjector.Factory
{
	// Set by the constructor used (0 or 1); selects which injector constructor is called
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the cast in
	 * createMoviesPresenter succeeds.
	 */
	public final Object component;

	public MoviesFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		switch (mode) {
			case 0:
				// A non-MoviesFragment source throws ClassCastException. A null source passes
				// through to requireNonNull.
				return createMoviesPresenter((MoviesFragment) source);
			default:
				return createMoviesPresenter((MoviesFragment) source);
		}
	}

	public MoviesFragmentInjector createMoviesPresenter(MoviesFragment instance) {
		switch (mode) {
			case 0:
				{
					Objects.requireNonNull(instance);
					return new MoviesInjector((ActivityInjectorImpl) component, instance);
				}
			default:
				{
					Objects.requireNonNull(instance);
					return new MoviesInjector((ActivityInjectorImpl) component, instance, null);
				}
		}
	}

	/**
	 * Example: new MoviesFragmentProvider(c, p, null) sets mode 1, so create(f) returns new
	 * MoviesInjector(c, f, null).
	 */
	public MoviesFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
