/*
 * Sets a DownloadedEpisodesFragment's controller and factory from the parent component of an
 * ActivityInjectorImpl. A variant number picks the route: 0 from the two-argument constructor, 1
 * from the marker constructor. inject calls injectFields, which assigns the fields inline for
 * variant 0 and hands any other variant to injectFragment. Both routes read the same two providers
 * in the same order, controller first, so the fragment ends up with the same fields either way.
 */
package app.injection2;

import app.di2.DownloadedEpisodesFragmentInjector;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;
import marker.ArgsMarker;

public final class DownloadedEpisodesMembersInjector implements DownloadedEpisodesFragmentInjector {
	public int variant;
	/**
	 * The field is final and both constructors take an ActivityInjectorImpl, so the casts below
	 * always succeed. A null component still fails on parentComponent.
	 */
	public final Object component;

	public DownloadedEpisodesMembersInjector(ActivityInjectorImpl component, DownloadedEpisodesFragment fragment)
	{
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public void inject(DownloadedEpisodesFragment o)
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

	public void injectFields(DownloadedEpisodesFragment fragment)
	{
		// The variant is read once into a local, so the inner switch tests the same value as the
		// outer one, and inside outer case 0 only inner case 0 can run.
		int current = variant;
		switch(current)
		{
			case 0:
				switch(current)
				{
					case 0:
						fragment.controller = ((ActivityInjectorImpl)component).parentComponent.controllerProvider.get();
						fragment.factory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						fragment.controller = ((ActivityInjectorImpl)component).parentComponent.controllerProvider.get();
						fragment.factory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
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
	 * Returns the fragment it was passed, with controller and then factory set; every call reads
	 * both providers again.
	 */
	public final DownloadedEpisodesFragment injectFragment(DownloadedEpisodesFragment fragment)
	{
		switch(variant)
		{
			case 0:
				fragment.controller = ((ActivityInjectorImpl)component).parentComponent.controllerProvider.get();
				fragment.factory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
				return fragment;
			default:
				fragment.controller = ((ActivityInjectorImpl)component).parentComponent.controllerProvider.get();
				fragment.factory = ((ActivityInjectorImpl)component).parentComponent.jsonMapperProvider.get();
				return fragment;
		}
	}

	// The marker argument only selects the second variant.
	public DownloadedEpisodesMembersInjector(ActivityInjectorImpl component, DownloadedEpisodesFragment fragment, ArgsMarker marker)
	{
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
