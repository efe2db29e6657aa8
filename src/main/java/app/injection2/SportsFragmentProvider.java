/*
 * Builds an injector for a SportsFragment. create casts the source and passes it to
 * createSportsPresenter, which rejects null and constructs this package's
 * SportsFragmentMembersInjector with the activity component. The result is typed as the app.di2
 * SportsFragmentMembersInjector. mode picks the two-argument constructor for 0 and the
 * three-argument one, with null as the third argument, otherwise.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.sports.SportsFragment;
import app.di2.SportsFragmentMembersInjector;

import java.util.Objects;

public final class SportsFragmentProvider implements AndroidInjector.Factory
{
	// Set by the constructor used (0 or 1); selects which injector constructor is called
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the cast in
	 * createSportsPresenter succeeds.
	 */
	public final Object component;

	public SportsFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		switch (mode) {
			case 0:
				// A non-SportsFragment source throws ClassCastException. A null source reaches
				// requireNonNull.
				return createSportsPresenter((SportsFragment) source);
			default:
				return createSportsPresenter((SportsFragment) source);
		}
	}

	/**
	 * The unqualified SportsFragmentMembersInjector names the app.di2 type imported above, so the
	 * class built below must be written with its full app.injection2 name.
	 */
	public SportsFragmentMembersInjector createSportsPresenter(SportsFragment instance) {
		switch (mode) {
			case 0:
				{
					Objects.requireNonNull(instance);
					return new app.injection2.SportsFragmentMembersInjector((ActivityInjectorImpl) component, instance);
				}
			default:
				{
					Objects.requireNonNull(instance);
					return new app.injection2.SportsFragmentMembersInjector((ActivityInjectorImpl) component, instance, null);
				}
		}
	}

	/**
	 * Example: new SportsFragmentProvider(c, p, null) sets mode 1, so create(f) builds the
	 * injector through its three-argument constructor with null.
	 */
	public SportsFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
