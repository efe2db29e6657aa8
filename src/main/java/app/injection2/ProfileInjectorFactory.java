/*
 * Factory that casts an incoming object to RecommendationsFragment, rejects null, and wraps it in
 * a ProfileInitializer that shares this factory's activity component.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.player.recommendations.RecommendationsFragment;

import java.util.Objects;

public final class ProfileInjectorFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ProfileInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider) {
    this.component = component;
  }

  /** The marker is not kept (ServiceProviderB's form). */
  public ProfileInjectorFactory(ActivityInjectorImpl component, ComponentProvider provider, marker.ArgsMarker marker) {
    // Because of this delegation, both constructors store only the component and drop the
    // provider.
    this(component, provider);
  }

  @Override
  public AndroidInjector create(Object input) {
    RecommendationsFragment fragment = (RecommendationsFragment) input;
    Objects.requireNonNull(fragment);
    return new ProfileInitializer(component, fragment);
  }
}
