/*
 * Produces an injector for a TvGuideItemDialog as a ProfileSettingsMembersInjector built over the
 * stored component. The variant, 0 or 1 depending on the constructor, decides only which
 * ProfileSettingsMembersInjector constructor runs: the two-argument one for 0, or the
 * three-argument one with a null marker otherwise.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import app.di2.TvGuideItemDialogInjector;
import itemdetails.TvGuideItemDialog;
import marker.ArgsMarker;

import java.util.Objects;

public final class ViewFragmentFactory implements AndroidInjector.Factory {
	public int variant;
	public final Object component;

	public ViewFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker owner)
	{
		variant = 0;
		variant = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object o)
	{
		switch(variant) {
			case 0:
				// A wrong type surfaces here as ClassCastException; null passes the cast and is
				// caught by requireNonNull inside createInjector.
				return createInjector((TvGuideItemDialog) o);
			default:
				return createInjector((TvGuideItemDialog) o);
		}
	}

	public TvGuideItemDialogInjector createInjector(TvGuideItemDialog fragment)
	{
		switch(variant) {
			case 0:
				{
					Objects.requireNonNull(fragment);
					return new ProfileSettingsMembersInjector((ActivityInjectorImpl)component, fragment);
				}
			default:
				{
					Objects.requireNonNull(fragment);
					return new ProfileSettingsMembersInjector((ActivityInjectorImpl)component, fragment, null);
				}
		}
	}

	// The marker argument only selects the second variant.
	public ViewFragmentFactory(ActivityInjectorImpl component, SubcomponentMarker owner, ArgsMarker marker)
	{
		variant = 1;
		variant = 1;
		this.component = component;
	}
}
