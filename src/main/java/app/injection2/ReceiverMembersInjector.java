/*
 * Sets the same two EpisodesFragment fields as ReceiverInjector, using jsonMapperProvider and
 * mainPresenterProvider from the activity component's parent. inject calls injectReceiver. With
 * mode 0 that method assigns the fields itself; otherwise it goes through injectReceiverAndReturn
 * and drops the returned fragment. mode is public and read on each call.
 */
package app.injection2;

import marker.ArgsMarker;

import app.episodes.EpisodesFragment;
import app.di2.EpisodesFragmentInjector;

public final class ReceiverMembersInjector implements EpisodesFragmentInjector
{
	// Set by the constructor used (0 or 1); both variants inject the same bindings
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so every cast below
	 * succeeds.
	 */
	public final Object component;

	public ReceiverMembersInjector(ActivityInjectorImpl component, EpisodesFragment episodesFragment)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public void inject(EpisodesFragment instance) {
		switch (mode) {
			case 0:
				injectReceiver(instance);
				return;
			default:
				injectReceiver(instance);
				return;
		}
	}

	public void injectReceiver(EpisodesFragment instance) {
		// Example: with mode 1, control reaches injectReceiverAndReturn, which sets
		// viewModelFactory, then videoController, and returns the fragment.
		int currentMode = mode;
		switch (currentMode) {
			case 0:
				switch (currentMode) {
					case 0:
						instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
						break;
					default:
						instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
						break;
				}
				return;
			default:
				{
					injectReceiverAndReturn(instance);
					return;
				}
		}
	}

	/**
	 * Returns its argument once both fields are set.
	 */
	public final EpisodesFragment injectReceiverAndReturn(EpisodesFragment instance) {
		switch (mode) {
			case 0:
				instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
				return instance;
			default:
				instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
				return instance;
		}
	}

	/**
	 * Picks mode 1. Supplying a third argument, even null, selects this constructor.
	 */
	public ReceiverMembersInjector(ActivityInjectorImpl component, EpisodesFragment episodesFragment, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
