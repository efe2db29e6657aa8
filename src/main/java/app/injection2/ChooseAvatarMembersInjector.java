/*
 * Sets the same two ChooseAvatarFragment fields as ChooseAvatarInjector, reaching the providers
 * through component cast to ActivityInjectorImpl. inject hands off to injectChooseAvatar. With
 * mode 0 that method assigns the fields itself; otherwise it calls injectChooseAvatarAndReturn and
 * drops the fragment it returns. The path is decided by mode as read at call time, and mode is a
 * public, non-final field.
 */
package app.injection2;

import marker.ArgsMarker;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;
import app.di2.ChooseAvatarFragmentInjector;

public final class ChooseAvatarMembersInjector implements ChooseAvatarFragmentInjector
{
	// Set by the constructor used (0 or 1); both variants inject the same bindings
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl here and the field is final, so each cast
	 * below succeeds. A null component would fail at .parentComponent instead.
	 */
	public final Object component;

	public ChooseAvatarMembersInjector(ActivityInjectorImpl component, ChooseAvatarFragment chooseAvatarFragment)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public void inject(ChooseAvatarFragment instance) {
		switch (mode) {
			case 0:
				injectChooseAvatar(instance);
				return;
			default:
				injectChooseAvatar(instance);
				return;
		}
	}

	public void injectChooseAvatar(ChooseAvatarFragment instance) {
		// Example: after the three-argument constructor, mode is 1, so control takes the outer
		// default branch into injectChooseAvatarAndReturn, whose default branch sets both fields.
		int currentMode = mode;
		switch (currentMode) {
			case 0:
				switch (currentMode) {
					case 0:
						instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
						instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
					default:
						instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
						instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
						break;
				}
				return;
			default:
				{
					injectChooseAvatarAndReturn(instance);
					return;
				}
		}
	}

	/**
	 * Sets terminalParametersController, then factory, and returns the same fragment it was given.
	 */
	public final ChooseAvatarFragment injectChooseAvatarAndReturn(ChooseAvatarFragment instance) {
		switch (mode) {
			case 0:
				instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
				instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return instance;
			default:
				instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
				instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
				return instance;
		}
	}

	/**
	 * Picks mode 1. A caller selects it only by passing a third argument, and a literal null is
	 * enough because this is the one three-argument constructor.
	 */
	public ChooseAvatarMembersInjector(ActivityInjectorImpl component, ChooseAvatarFragment chooseAvatarFragment, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
