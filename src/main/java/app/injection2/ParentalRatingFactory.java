/*
 * Turns a ParentalRatingFragment into a ParentalRatingMembersInjector2 bound to the stored
 * component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;

import java.util.Objects;

public final class ParentalRatingFactory implements AndroidInjector.Factory {
	public final ActivityInjectorImpl component;

	public ParentalRatingFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// Passing another type throws ClassCastException on this cast; null survives the cast and
		// is rejected by requireNonNull instead.
		ParentalRatingFragment fragment = (ParentalRatingFragment) o;
		Objects.requireNonNull(fragment);
		return new ParentalRatingMembersInjector2(component, fragment);
	}
}
