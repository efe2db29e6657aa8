/*
 * Fills a GlobalSettingsFragment through its BaseSettingsFragment type, setting userRepo and then
 * factory from the parent component's providers.
 */
package app.injection2;

import dagger.internal.DoubleCheck;
import dt.ote.poc.presentation.settings.GlobalSettingsFragment;
import app.di2.GlobalSettingsFragmentInjector;
import app.settings.BaseSettingsFragment;

public final class GlobalSettingsInjector implements GlobalSettingsFragmentInjector
{
	public final ActivityInjectorImpl component;

	public GlobalSettingsInjector(ActivityInjectorImpl component, GlobalSettingsFragment instance) {
		this.component = component;
	}

	@Override
	public void inject(GlobalSettingsFragment instance) {
		BaseSettingsFragment injetee = instance;
		injetee.userRepo = component.parentComponent.userRepositoryProvider.get();
		// DoubleCheck.lazy only wraps epgRepositoryProvider in a Lazy, and such a Lazy calls the
		// provider only when its own get runs.
		DoubleCheck.lazy(component.parentComponent.epgRepositoryProvider);
		injetee.factory = component.parentComponent.jsonMapperProvider.get();
	}
}
