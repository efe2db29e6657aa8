/*
 * Fills a ChooseAvatarFragment's two fields from providers held by the activity component's
 * parentComponent. The fragment that gets filled is the one passed to inject; the fragment given
 * to the constructor is not kept.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;
import app.di2.ChooseAvatarFragmentInjector;

public final class ChooseAvatarInjector implements ChooseAvatarFragmentInjector
{
	public final ActivityInjectorImpl component;

	public ChooseAvatarInjector(ActivityInjectorImpl component, ChooseAvatarFragment instance) {
		this.component = component;
	}

	@Override
	public void inject(ChooseAvatarFragment instance) {
		ChooseAvatarFragment injetee = instance;
		// The terminalParametersController field gets programRepositoryProvider's value and
		// factory gets jsonMapperProvider's value.
		injetee.terminalParametersController = component.parentComponent.programRepositoryProvider.get();
		injetee.factory = component.parentComponent.jsonMapperProvider.get();
	}
}
