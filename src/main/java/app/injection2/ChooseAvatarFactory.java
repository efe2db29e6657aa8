/*
 * Creates the injector for a ChooseAvatarFragment by pairing the activity-level component with a
 * ChooseAvatarInjector, which later sets the fragment's fields.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

import java.util.Objects;

public final class ChooseAvatarFactory implements AndroidInjector.Factory
{
	public final ActivityInjectorImpl component;

	public ChooseAvatarFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		// A source of another type throws ClassCastException here. A null source passes the cast
		// and is then rejected by requireNonNull.
		ChooseAvatarFragment instance = (ChooseAvatarFragment) source;
		Objects.requireNonNull(instance);
		return new ChooseAvatarInjector(component, instance);
	}
}
