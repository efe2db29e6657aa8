/*
 * Keeps only the activity component. Each inject call reads jsonMapperProvider through the
 * component's parentComponent and writes the result into the fragment's viewModelFactory.
 */
package app.injection2;

import app.di2.PlayerEpisodesFragmentInjector;
import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment;

/**
 * Injects a PlayerEpisodesFragment's viewModelFactory, from the same provider as
 * RecommendationsFragment's.
 */
public final class PlayerEpisodesMembersInjector implements PlayerEpisodesFragmentInjector {
  public final ActivityInjectorImpl component;

  public PlayerEpisodesMembersInjector(ActivityInjectorImpl component) {
    this.component = component;
  }

  @Override
  public void inject(PlayerEpisodesFragment ext) {
    // A null fragment throws NullPointerException at this write.
    ext.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
  }
}
