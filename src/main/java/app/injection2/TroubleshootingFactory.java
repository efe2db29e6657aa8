/*
 * Turns a TroubleshootingFragment into a TroubleshootingMembersInjector2 bound to the stored
 * component.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;

import java.util.Objects;

public final class TroubleshootingFactory implements AndroidInjector.Factory {
	public final ActivityInjectorImpl component;

	public TroubleshootingFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// A wrong type throws ClassCastException on this cast; null gets through the cast and is
		// rejected by requireNonNull.
		TroubleshootingFragment fragment = (TroubleshootingFragment) o;
		Objects.requireNonNull(fragment);
		return new TroubleshootingMembersInjector2(component, fragment);
	}
}
