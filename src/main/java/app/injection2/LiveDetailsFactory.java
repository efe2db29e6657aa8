/*
 * Creates a LiveDetailsMembersInjector2 for each LiveDetailsFragmentNew passed to create, all
 * sharing the stored component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;

import java.util.Objects;

public final class LiveDetailsFactory implements AndroidInjector.Factory {
	public final ActivityInjectorImpl component;

	public LiveDetailsFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// A wrong type throws ClassCastException here; a null fragment passes the cast and then
		// fails requireNonNull.
		LiveDetailsFragmentNew fragment = (LiveDetailsFragmentNew) o;
		Objects.requireNonNull(fragment);
		return new LiveDetailsMembersInjector2(component, fragment);
	}
}
