package app.injection2;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new ChooseAvatarInjector on each call. parentComponent is not stored.
 */
public final class ChooseAvatarFactory implements Mapper
{
	public final ActivityInjectorImpl component;

	public ChooseAvatarFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public Injector map(Object source) {
		// Null passes the cast, but requireNonNull then throws, so no injector is made.
		ChooseAvatarFragment instance = (ChooseAvatarFragment) source;
		Objects.requireNonNull(instance);
		return new ChooseAvatarInjector(component, instance);
	}
}
