/*
 * Sets a LiveDetailsFragmentNew's associationsStateController and viewModelFactory from the parent
 * component of an ActivityInjectorImpl. The variant, 0 or 1 depending on which constructor ran,
 * only chooses a route: injectFields assigns the fields inline for 0 and defers to injectFragment
 * for any other value. Each route reads analyticsProvider before jsonMapperProvider, so both
 * variants leave the fragment in the same state.
 */
package app.injection2;

import app.di2.LiveDetailsFragmentInjector;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;
import marker.ArgsMarker;

public final class LiveDetailsMembersInjector implements LiveDetailsFragmentInjector {
	public int variant;
	public final Object component;

	public LiveDetailsMembersInjector(ActivityInjectorImpl component, LiveDetailsFragmentNew fragment)
	{
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public void inject(LiveDetailsFragmentNew o)
	{
		switch(variant)
		{
			case 0:
				injectFields(o);
				return;
			default:
				injectFields(o);
				return;
		}
	}

	public void injectFields(LiveDetailsFragmentNew fragment)
	{
		// Copying the variant into a local makes the nested switch test the value the outer one
		// already matched. Within outer case 0, the inner default cannot be reached.
		int current = variant;
		switch(current)
		{
			case 0:
				switch(current)
				{
					case 0:
						fragment.associationsStateController = ((ActivityInjectorImpl)component).parentComponent.analyticsProvider.get();
						fragment.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						fragment.associationsStateController = ((ActivityInjectorImpl)component).parentComponent.analyticsProvider.get();
						fragment.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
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
	 * Returns its argument after both assignments. A null fragment throws NullPointerException on
	 * the first assignment, before either provider result is stored.
	 */
	public final LiveDetailsFragmentNew injectFragment(LiveDetailsFragmentNew fragment)
	{
		switch(variant)
		{
			case 0:
				fragment.associationsStateController = ((ActivityInjectorImpl)component).parentComponent.analyticsProvider.get();
				fragment.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
				return fragment;
			default:
				fragment.associationsStateController = ((ActivityInjectorImpl)component).parentComponent.analyticsProvider.get();
				fragment.viewModelFactory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
				return fragment;
		}
	}

	// The marker argument only selects the second variant.
	public LiveDetailsMembersInjector(ActivityInjectorImpl component, LiveDetailsFragmentNew fragment, ArgsMarker marker)
	{
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
