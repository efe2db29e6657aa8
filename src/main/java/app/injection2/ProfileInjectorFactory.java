package app.injection2;

import app.player.recommendations.RecommendationsFragment;
import app.provider.Injector;
import app.provider.Mapper;

import java.util.Objects;

/**
 * Builds a new ProfileInitializer for each RecommendationsFragment it maps.
 */
public final class ProfileInjectorFactory implements Mapper {
  public final ActivityInjectorImpl component;

  public ProfileInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.component = component;
  }

  @Override
  public Injector map(Object input) {
    RecommendationsFragment fragment = (RecommendationsFragment) input;
    // Null passes the cast, so rejection happens here with NullPointerException.
    Objects.requireNonNull(fragment);
    return new ProfileInitializer(component, fragment);
  }
}
