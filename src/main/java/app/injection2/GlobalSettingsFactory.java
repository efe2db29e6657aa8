/*
 * Creates the injector for a GlobalSettingsFragment by pairing the activity-level component with a
 * GlobalSettingsInjector, which later fills the fragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.GlobalSettingsFragment;

import java.util.Objects;

public final class GlobalSettingsFactory implements AndroidInjector.Factory
{
	public final ActivityInjectorImpl component;

	public GlobalSettingsFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		// A source of another type throws ClassCastException here. A null source passes the cast
		// and is then rejected by requireNonNull.
		GlobalSettingsFragment instance = (GlobalSettingsFragment) source;
		Objects.requireNonNull(instance);
		return new GlobalSettingsInjector(component, instance);
	}
}
