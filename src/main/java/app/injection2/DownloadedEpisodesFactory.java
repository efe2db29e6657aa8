/*
 * Turns a DownloadedEpisodesFragment into its injector, a DownloadedEpisodesMembersInjector2 bound
 * to the stored component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import java.util.Objects;

public final class DownloadedEpisodesFactory implements AndroidInjector.Factory {
	public final ActivityInjectorImpl component;

	public DownloadedEpisodesFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// An argument of another type throws ClassCastException on this cast; null passes the cast
		// and is rejected by requireNonNull on the next line.
		DownloadedEpisodesFragment fragment = (DownloadedEpisodesFragment) o;
		Objects.requireNonNull(fragment);
		return new DownloadedEpisodesMembersInjector2(component, fragment);
	}
}
