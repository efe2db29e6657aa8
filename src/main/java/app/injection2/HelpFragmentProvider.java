/*
 * Builds a HelpFragmentInjector for a HelpFragment. create casts the source and passes it to
 * createHelpPresenter, which rejects null and constructs a HelpInjector with the activity
 * component. mode chooses which HelpInjector constructor is used: the two-argument one for mode 0
 * and the three-argument one, with null as the third argument, otherwise.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.HelpFragment;
import app.di2.HelpFragmentInjector;

import java.util.Objects;

public final class HelpFragmentProvider implements AndroidInjector.Factory
{
	// Set by the constructor used (0 or 1); selects which injector constructor is called
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the cast in
	 * createHelpPresenter succeeds.
	 */
	public final Object component;

	public HelpFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		switch (mode) {
			case 0:
				// A null source passes this cast and is stopped by requireNonNull in
				// createHelpPresenter.
				return createHelpPresenter((HelpFragment) source);
			default:
				return createHelpPresenter((HelpFragment) source);
		}
	}

	public HelpFragmentInjector createHelpPresenter(HelpFragment instance) {
		switch (mode) {
			case 0:
				{
					Objects.requireNonNull(instance);
					return new HelpInjector((ActivityInjectorImpl) component, instance);
				}
			default:
				{
					Objects.requireNonNull(instance);
					return new HelpInjector((ActivityInjectorImpl) component, instance, null);
				}
		}
	}

	/**
	 * Example: new HelpFragmentProvider(c, p, null) sets mode 1, so create(f) ends in new
	 * HelpInjector(c, f, null).
	 */
	public HelpFragmentProvider(ActivityInjectorImpl component, ComponentProvider parentComponent, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
