/*
 * Sets a ResetProfilePinFragment's factory field from the jsonMapperProvider of the parent
 * component held by an ActivityInjectorImpl. A variant of 0 or 1, fixed by the constructor used,
 * decides whether injectFields writes the field directly or calls injectFragment to do it. Both
 * paths perform the same single provider read and assignment.
 */
package app.injection2;

import app.di2.ResetProfilePinFragmentInjector;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;
import marker.ArgsMarker;

public final class ResetProfilePinMembersInjector implements ResetProfilePinFragmentInjector {
	public int variant;
	public final Object component;

	public ResetProfilePinMembersInjector(ActivityInjectorImpl component, ResetProfilePinFragment fragment) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public void inject(ResetProfilePinFragment o) {
		switch (variant) {
			case 0:
				injectFields(o);
				return;
			default:
				injectFields(o);
				return;
		}
	}

	public void injectFields(ResetProfilePinFragment fragment) {
		// Reading the variant once keeps both switches on the same value, so only inner case 0 is
		// reachable under outer case 0.
		int current = variant;
		switch (current) {
			case 0:
				switch (current) {
					case 0:
						fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
				}
				return;
			default:
				{
					injectFragment(fragment);
					return;
				}
		}
	}

	/**
	 * Gives back the same fragment after setting factory; null throws NullPointerException on the
	 * assignment.
	 */
	public final ResetProfilePinFragment injectFragment(ResetProfilePinFragment fragment) {
		switch (variant) {
			case 0:
				fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return fragment;
			default:
				fragment.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return fragment;
		}
	}

	// The marker argument only selects the second variant.
	public ResetProfilePinMembersInjector(ActivityInjectorImpl component, ResetProfilePinFragment fragment, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
