/*
 * Injector for TroubleshootingFragment that keeps only a variant number: 0 from the two-argument
 * constructor, 1 from the marker constructor. Both constructors drop their component and fragment
 * arguments, and inject follows the same empty path for either variant.
 */
package app.injection2;

import app.di2.TroubleshootingFragmentInjector;
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import marker.ArgsMarker;

public final class TroubleshootingMembersInjector implements TroubleshootingFragmentInjector {
	/**
	 * Set only by the constructors and read only by inject.
	 */
	public int variant;

	public TroubleshootingMembersInjector(ActivityInjectorImpl component, TroubleshootingFragment fragment) {
		variant = 0;
		variant = 0;
	}

	// Nothing to inject; only the type is checked.
	@Override
	public void inject(TroubleshootingFragment o) {
		switch (variant) {
			case 0:
				{
					TroubleshootingFragment fragment = o;
					return;
				}
			default:
				{
					TroubleshootingFragment fragment = o;
					return;
				}
		}
	}

	// The marker argument only selects the second variant.
	public TroubleshootingMembersInjector(ActivityInjectorImpl component, TroubleshootingFragment fragment, ArgsMarker marker) {
		variant = 1;
		variant = 1;
	}
}
