/*
 * Sets a ParentalRatingFragment's viewModelFactory from the jsonMapperProvider of the parent
 * component reached through an ActivityInjectorImpl. The variant, 0 from the two-argument
 * constructor or 1 from the marker constructor, decides whether injectFields assigns the field
 * itself or defers to injectFragment. Both routes end with one provider read and one assignment.
 */
package app.injection2;

import app.di2.ParentalRatingFragmentInjector;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;
import marker.ArgsMarker;

public final class ParentalRatingMembersInjector implements ParentalRatingFragmentInjector {
	public int variant;
	public final Object component;

	public ParentalRatingMembersInjector(ActivityInjectorImpl component, ParentalRatingFragment fragment) {
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public void inject(ParentalRatingFragment o) {
		switch (variant) {
			case 0:
				injectFields(o);
				return;
			default:
				injectFields(o);
				return;
		}
	}

	public void injectFields(ParentalRatingFragment fragment) {
		// The local copy means the nested switch tests the same value, so within outer case 0 only
		// inner case 0 runs; any other variant goes to injectFragment.
		int current = variant;
		switch (current) {
			case 0:
				switch (current) {
					case 0:
						fragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						fragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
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
	 * Returns the fragment passed in; a null argument throws NullPointerException on the
	 * assignment.
	 */
	public final ParentalRatingFragment injectFragment(ParentalRatingFragment fragment) {
		switch (variant) {
			case 0:
				fragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return fragment;
			default:
				fragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return fragment;
		}
	}

	// The marker argument only selects the second variant.
	public ParentalRatingMembersInjector(ActivityInjectorImpl component, ParentalRatingFragment fragment, ArgsMarker marker) {
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
