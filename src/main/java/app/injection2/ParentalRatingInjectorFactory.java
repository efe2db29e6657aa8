/*
 * Creates a ParentalRatingMembersInjector for each ParentalRatingFragment and passes its own
 * variant on to it. Variant 0, from the two-argument constructor, uses the injector's two-argument
 * constructor. Variant 1, from the marker constructor, makes createInjector use the injector's
 * three-argument constructor with a null marker. Either way the fragment is cast in create and
 * null-checked in createInjector.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ParentalRatingFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class ParentalRatingInjectorFactory implements AndroidInjector.Factory {
	public int variant;
	public final Object component;

	public ParentalRatingInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// Both branches are identical, so a non-ParentalRatingFragment argument throws
		// ClassCastException regardless of variant.
		switch (variant) {
			case 0:
				return createInjector((ParentalRatingFragment) o);
			default:
				return createInjector((ParentalRatingFragment) o);
		}
	}

	public ParentalRatingFragmentInjector createInjector(ParentalRatingFragment fragment) {
		switch (variant) {
			case 0:
				{
					Objects.requireNonNull(fragment);
					return new ParentalRatingMembersInjector((ActivityInjectorImpl) component, fragment);
				}
			default:
				{
					Objects.requireNonNull(fragment);
					return new ParentalRatingMembersInjector((ActivityInjectorImpl) component, fragment, null);
				}
		}
	}

	// The marker argument only selects the second variant.
	public ParentalRatingInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
