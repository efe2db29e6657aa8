/*
 * Produces a ResetProfilePinMembersInjector for a ResetProfilePinFragment, forwarding this
 * factory's variant. Variant 0, from the two-argument constructor, selects the injector's
 * two-argument constructor. Variant 1, from the marker constructor, selects the three-argument one
 * with a null marker. The cast happens in create and the null check in createInjector.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.ResetProfilePinFragmentInjector;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class ResetProfilePinInjectorFactory implements AndroidInjector.Factory {
	public int variant;
	public final Object component;

	public ResetProfilePinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// The two branches delegate identically, so the cast, and any ClassCastException it
		// throws, does not depend on the variant.
		switch (variant) {
			case 0:
				return createInjector((ResetProfilePinFragment) o);
			default:
				return createInjector((ResetProfilePinFragment) o);
		}
	}

	public ResetProfilePinFragmentInjector createInjector(ResetProfilePinFragment fragment) {
		switch (variant) {
			case 0:
				{
					Objects.requireNonNull(fragment);
					return new ResetProfilePinMembersInjector((ActivityInjectorImpl) component, fragment);
				}
			default:
				{
					Objects.requireNonNull(fragment);
					return new ResetProfilePinMembersInjector((ActivityInjectorImpl) component, fragment, null);
				}
		}
	}

	// The marker argument only selects the second variant.
	public ResetProfilePinInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
