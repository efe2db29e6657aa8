/*
 * Turns a ResetProfilePinFragment into a ResetProfilePinMembersInjector2 sharing the stored
 * component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import java.util.Objects;

public final class ResetProfilePinFactory implements AndroidInjector.Factory {
	public final ActivityInjectorImpl component;

	public ResetProfilePinFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// A wrong argument type fails this cast with ClassCastException; null passes the cast and
		// fails requireNonNull instead.
		ResetProfilePinFragment fragment = (ResetProfilePinFragment) o;
		Objects.requireNonNull(fragment);
		return new ResetProfilePinMembersInjector2(component, fragment);
	}
}
