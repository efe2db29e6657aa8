/*
 * Builds a LiveDetailsMembersInjector for a LiveDetailsFragmentNew and carries its own variant
 * through to the injector. A factory from the two-argument constructor has variant 0 and uses the
 * injector's two-argument constructor. The marker constructor gives variant 1, and createInjector
 * then calls the injector's three-argument constructor with a null marker.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.LiveDetailsFragmentInjector;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;
import marker.ArgsMarker;

import java.util.Objects;

public final class LiveDetailsInjectorFactory implements AndroidInjector.Factory {
	public int variant;
	public final Object component;

	public LiveDetailsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		switch (variant) {
			case 0:
				// Both branches cast and delegate in the same way, so an argument that is not a
				// LiveDetailsFragmentNew throws ClassCastException whatever the variant.
				return createInjector((LiveDetailsFragmentNew) o);
			default:
				return createInjector((LiveDetailsFragmentNew) o);
		}
	}

	public LiveDetailsFragmentInjector createInjector(LiveDetailsFragmentNew fragment) {
		switch (variant) {
			case 0:
				{
					Objects.requireNonNull(fragment);
					return new LiveDetailsMembersInjector((ActivityInjectorImpl) component, fragment);
				}
			default:
				{
					Objects.requireNonNull(fragment);
					return new LiveDetailsMembersInjector((ActivityInjectorImpl) component, fragment, null);
				}
		}
	}

	// The marker argument only selects the second variant.
	public LiveDetailsInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
