/*
 * Creates the injector for an EpisodesFragment by pairing the activity-level component with a
 * ReceiverInjector, which later fills the fragment.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.episodes.EpisodesFragment;

import java.util.Objects;

public final class ReceiverFactory implements AndroidInjector.Factory
{
	public final ActivityInjectorImpl component;

	public ReceiverFactory(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		// A source of another type throws ClassCastException. A null source is rejected by
		// requireNonNull.
		EpisodesFragment instance = (EpisodesFragment) source;
		Objects.requireNonNull(instance);
		return new ReceiverInjector(component, instance);
	}
}
