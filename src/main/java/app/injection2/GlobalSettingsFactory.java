package app.injection2;

import dt.ote.poc.presentation.settings.GlobalSettingsFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new GlobalSettingsInjector on each call. parentComponent is not stored.
 */
public final class GlobalSettingsFactory implements Mapper
{
	public final ActivityInjectorImpl component;

	public GlobalSettingsFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public Injector map(Object source) {
		// Null passes the cast, but requireNonNull then throws before an injector exists.
		GlobalSettingsFragment instance = (GlobalSettingsFragment) source;
		Objects.requireNonNull(instance);
		return new GlobalSettingsInjector(component, instance);
	}
}
