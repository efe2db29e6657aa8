/*
 * Builds a PlayerFragmentInjector for a PlayerFragmentMobile. create casts the source and passes
 * it to createItemPresenter, which rejects null and constructs a ChannelDetailsInjector with the
 * activity component. mode picks the ChannelDetailsInjector constructor: two arguments when mode
 * is 0, and three with a null third argument otherwise.
 */
package app.injection2;

import marker.ArgsMarker;

import dagger.android.AndroidInjector;

import app.di2.PlayerFragmentInjector;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import java.util.Objects;

public final class ItemProvider implements AndroidInjector.Factory
{
	// Set by the constructor used (0 or 1); selects which injector constructor is called
	public int mode;
	/**
	 * Both constructors store an ActivityInjectorImpl in this final field, so the cast in
	 * createItemPresenter succeeds.
	 */
	public final Object component;

	public ItemProvider(ActivityInjectorImpl component, ComponentProvider parentComponent)
	{
		mode = 0;
		mode = 0;
		this.component = component;
	}

	@Override
	public AndroidInjector create(Object source) {
		switch (mode) {
			case 0:
				// A source that is not a PlayerFragmentMobile throws ClassCastException. A null
				// source gets through to requireNonNull below.
				return createItemPresenter((PlayerFragmentMobile) source);
			default:
				return createItemPresenter((PlayerFragmentMobile) source);
		}
	}

	public PlayerFragmentInjector createItemPresenter(PlayerFragmentMobile instance) {
		switch (mode) {
			case 0:
				{
					Objects.requireNonNull(instance);
					return new ChannelDetailsInjector((ActivityInjectorImpl) component, instance);
				}
			default:
				{
					Objects.requireNonNull(instance);
					return new ChannelDetailsInjector((ActivityInjectorImpl) component, instance, null);
				}
		}
	}

	/**
	 * Example: new ItemProvider(c, p, null) sets mode 1, so create(f) returns new
	 * ChannelDetailsInjector(c, f, null).
	 */
	public ItemProvider(ActivityInjectorImpl component, ComponentProvider parentComponent, ArgsMarker guard)
	{
		mode = 1;
		mode = 1;
		this.component = component;
	}
}
