/*
 * Fills a ChannelLogosFragment's dependencies from the parent component reached through an
 * ActivityInjectorImpl; the fragment passed to the constructor is not kept.
 */
package app.injection2;

import app.di2.ModuleTargetInjector;
import dt.ote.poc.data.repository.ChannelRepository;
import app.playback.PlayerController;
import app.tvguide.ChannelLogosFragment;

public final class ChannelMembersInjector2 implements ModuleTargetInjector {
	public final ActivityInjectorImpl component;

	public ChannelMembersInjector2(ActivityInjectorImpl component, ChannelLogosFragment fragment) {
		this.component = component;
	}

	@Override
	public void inject(ChannelLogosFragment o) {
		// A null component or parentComponent throws NullPointerException here, before any field
		// of the fragment is assigned.
		o.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
		PlayerController controller = component.parentComponent.mainPresenterProvider.get();
		ChannelRepository repository = component.parentComponent.channelRepositoryProvider.get();
	}
}
