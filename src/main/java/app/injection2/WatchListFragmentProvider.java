/*
 * Builds a WatchListFragmentInjector for a WatchListFragment. create casts the source and passes
 * it to createWatchListPresenter, which rejects null and constructs a WatchListInjector with the
 * activity component. mode picks the WatchListInjector constructor: two arguments when mode is 0,
 * and three with null as the third otherwise.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;
import app.di2.WatchListFragmentInjector;

import java.util.Objects;

public final class WatchListFragmentProvider implements AndroidInjector.Factory
{
	// Set by the constructor used (0 or 1); selects which injector constructor is called
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the cast in
	 * createWatchListPresenter succeeds.
	 */
	public final Object component;

	public WatchListFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		switch (mode) {
			case 0:
				// A non-WatchListFragment source throws ClassCastException. A null source passes
				// the cast and is stopped by requireNonNull below.
				return createWatchListPresenter((WatchListFragment) source);
			default:
				return createWatchListPresenter((WatchListFragment) source);
		}
	}

	/**
	 * Both branches check for null before constructing, so a WatchListInjector never receives a
	 * null fragment from here.
	 */
	public WatchListFragmentInjector createWatchListPresenter(WatchListFragment instance) {
		switch (mode) {
			case 0:
				{
					Objects.requireNonNull(instance);
					return new WatchListInjector((ActivityInjectorImpl) component, instance);
				}
			default:
				{
					Objects.requireNonNull(instance);
					return new WatchListInjector((ActivityInjectorImpl) component, instance, null);
				}
		}
	}

	/**
	 * Example: new WatchListFragmentProvider(c, p, null) sets mode 1, so create(f) returns new
	 * WatchListInjector(c, f, null).
	 */
	public WatchListFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
