/*
 * Creates the injector for a SplashFragment by pairing the activity-level component with a
 * SplashInjector, which later fills the fragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;

import java.util.Objects;

public final class SplashFactory implements AndroidInjector.Factory
{
	public final ActivityInjectorImpl component;

	public SplashFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		// A source of another type throws ClassCastException. A null source is rejected by
		// requireNonNull.
		SplashFragment instance = (SplashFragment) source;
		Objects.requireNonNull(instance);
		return new SplashInjector(component, instance);
	}
}
