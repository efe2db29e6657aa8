/*
 * Factory that casts an incoming object to PlayerChannelsFragment, rejects null, and wraps it in a
 * PlaybackInitializer sharing this factory's activity component; the provider argument is not
 * kept.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import player.channels.PlayerChannelsFragment;

import java.util.Objects;

public final class PlaybackInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public PlaybackInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object input) {
    PlayerChannelsFragment fragment = (PlayerChannelsFragment) input;
    Objects.requireNonNull(fragment);
    return new PlaybackInitializer(component, fragment);
  }
}
