/*
 * Fills a PlayerChannelsFragment from the activity component's parent: viewModelFactory from
 * jsonMapperProvider, then binding from mainPresenterProvider, so if the first provider throws,
 * binding stays unset.
 */
package app.injection2;

import app.di2.PlayerChannelsFragmentInjector;
import player.channels.PlayerChannelsFragment;

public final class PlaybackInitializer implements PlayerChannelsFragmentInjector {
  public final ActivityInjectorImpl component;

  public PlaybackInitializer(ActivityInjectorImpl component, PlayerChannelsFragment ext) {
    this.component = component;
  }

  @Override
  public void inject(PlayerChannelsFragment instance) {
    PlayerChannelsFragment ext = instance;
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    ext.binding = component.parentComponent.mainPresenterProvider.get();
  }
}
