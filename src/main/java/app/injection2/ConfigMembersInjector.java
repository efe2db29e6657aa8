/*
 * Fills a TvGuideRibbonsFragment from the activity component's parent: inject sets
 * viewModelFactory from jsonMapperProvider, reached through the component field that the
 * constructor stores.
 */
package app.injection2;

import app.di2.TvGuideRibbonsFragmentInjector;
import app.playback.PlayerController;
import app.tvguide.TvGuideRibbonsFragment;
import dt.ote.poc.data.repository.ChannelRepository;

public final class ConfigMembersInjector implements TvGuideRibbonsFragmentInjector {
  public final ActivityInjectorImpl component;

  public ConfigMembersInjector(ActivityInjectorImpl component, TvGuideRibbonsFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(TvGuideRibbonsFragment instance) {
    TvGuideRibbonsFragment ext = instance;
    // A null instance throws NullPointerException here, before the following providers are asked
    // for a value.
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    PlayerController controller = component.parentComponent.mainPresenterProvider.get();
    ChannelRepository repository = component.parentComponent.channelRepositoryProvider.get();
  }
}
