package app.injection2;

import app.episodes.EpisodesFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new ReceiverInjector on each call. parentComponent is ignored.
 */
public final class ReceiverFactory implements Mapper
{
	public final ActivityInjectorImpl component;

	public ReceiverFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public Injector map(Object source) {
		// Null passes the cast, but requireNonNull then throws, so nothing is created.
		EpisodesFragment instance = (EpisodesFragment) source;
		Objects.requireNonNull(instance);
		return new ReceiverInjector(component, instance);
	}
}
