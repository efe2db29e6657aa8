/*
 * Sets userRepo and factory on a GlobalSettingsFragment, wrapping epgRepositoryProvider with
 * DoubleCheck.lazy between the two, just as GlobalSettingsInjector does. inject calls
 * injectGlobalSettings. With mode 0, that method assigns the fields in its nested switch. With any
 * other mode it goes through injectGlobalSettingsAndReturn and discards the returned fragment. The
 * mode is read on each call, not fixed at construction.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.internal.DoubleCheck;
import dt.ote.poc.presentation.settings.GlobalSettingsFragment;
import app.di2.GlobalSettingsFragmentInjector;

public final class GlobalSettingsMembersInjector implements GlobalSettingsFragmentInjector
{
	// Set by the constructor used (0 or 1); both variants inject the same bindings
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the casts below
	 * succeed. A null component would fail at .parentComponent.
	 */
	public final Object component;

	public GlobalSettingsMembersInjector(ActivityInjectorImpl component, GlobalSettingsFragment GlobalSettingsFragment)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public void inject(GlobalSettingsFragment instance) {
		switch (mode) {
			case 0:
				injectGlobalSettings(instance);
				return;
			default:
				injectGlobalSettings(instance);
				return;
		}
	}

	public void injectGlobalSettings(GlobalSettingsFragment instance) {
		// The inner switch re-reads currentMode, which is already 0 there, so only its case 0
		// block runs. The default block holds the same three steps.
		int currentMode = mode;
		switch (currentMode) {
			case 0:
				switch (currentMode) {
					case 0:
						{
							instance.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
							// The Lazy built here is not assigned anywhere, so the epg repository
							// provider's get is not called by this method.
							DoubleCheck.lazy(((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider);
							instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
							break;
						}
					default:
						{
							instance.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
							DoubleCheck.lazy(((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider);
							instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
							break;
						}
				}
				return;
			default:
				{
					// Example: with mode 1, inject(f) leads here, and
					// injectGlobalSettingsAndReturn(f) sets userRepo and factory on f before
					// returning it.
					injectGlobalSettingsAndReturn(instance);
					return;
				}
		}
	}

	/**
	 * Returns its argument after the same three steps as injectGlobalSettings, so a caller can
	 * chain on the filled fragment.
	 */
	public final GlobalSettingsFragment injectGlobalSettingsAndReturn(GlobalSettingsFragment instance) {
		switch (mode) {
			case 0:
				{
					instance.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
					DoubleCheck.lazy(((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider);
					instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
					return instance;
				}
			default:
				{
					instance.userRepo = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
					DoubleCheck.lazy(((ActivityInjectorImpl) component).parentComponent.epgRepositoryProvider);
					instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
					return instance;
				}
		}
	}

	/**
	 * Picks mode 1. Passing a third argument, even null, selects this constructor.
	 */
	public GlobalSettingsMembersInjector(ActivityInjectorImpl component, GlobalSettingsFragment GlobalSettingsFragment, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
