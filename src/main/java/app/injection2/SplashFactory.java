package app.injection2;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new SplashInjector on each call. parentComponent is ignored.
 */
public final class SplashFactory implements Mapper
{
	public final ActivityInjectorImpl component;

	public SplashFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public Injector map(Object source) {
		// Null passes the cast, but requireNonNull stops it before an injector is made.
		SplashFragment instance = (SplashFragment) source;
		Objects.requireNonNull(instance);
		return new SplashInjector(component, instance);
	}
}
