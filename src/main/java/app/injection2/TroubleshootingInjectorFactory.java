/*
 * Creates a TroubleshootingMembersInjector for a TroubleshootingFragment and passes its variant
 * on. Variant 0 uses the injector's two-argument constructor, and variant 1 uses the
 * three-argument one with a null marker. That injector keeps neither the component nor the
 * fragment, so this class's requireNonNull is the only check the fragment receives on this path.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.TroubleshootingFragmentInjector;
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class TroubleshootingInjectorFactory implements AndroidInjector.Factory {
	public int variant;
	public final Object component;

	public TroubleshootingInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o) {
		// Both branches are the same, so the cast and its possible ClassCastException do not
		// depend on the variant.
		switch (variant) {
			case 0:
				return createInjector((TroubleshootingFragment) o);
			default:
				return createInjector((TroubleshootingFragment) o);
		}
	}

	public TroubleshootingFragmentInjector createInjector(TroubleshootingFragment fragment) {
		switch (variant) {
			case 0:
				{
					Objects.requireNonNull(fragment);
					return new TroubleshootingMembersInjector((ActivityInjectorImpl) component, fragment);
				}
			default:
				{
					Objects.requireNonNull(fragment);
					return new TroubleshootingMembersInjector((ActivityInjectorImpl) component, fragment, null);
				}
		}
	}

	// The marker argument only selects the second variant.
	public TroubleshootingInjectorFactory(ActivityInjectorImpl component, SubcomponentMarker owner, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
