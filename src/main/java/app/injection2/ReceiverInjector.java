/*
 * Fills an EpisodesFragment: viewModelFactory gets jsonMapperProvider's value, then
 * videoController gets mainPresenterProvider's value, both from the parent component.
 */
package app.injection2;

import app.episodes.EpisodesFragment;
import app.di2.EpisodesFragmentInjector;

public final class ReceiverInjector implements EpisodesFragmentInjector
{
	public final ActivityInjectorImpl component;

	public ReceiverInjector(ActivityInjectorImpl component, EpisodesFragment instance) {
		this.component = component;
	}

	@Override
	public void inject(EpisodesFragment instance) {
		// Only the fragment passed to inject is filled; the constructor's fragment argument is not
		// kept.
		EpisodesFragment injetee = instance;
		injetee.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
		injetee.videoController = component.parentComponent.mainPresenterProvider.get();
	}
}
