package app.injection2;

import marker.ArgsMarker;
import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.HelpTopicFragment;

import java.util.Objects;

/**
 * Builds one HelpTopicFragmentMembersInjector per HelpTopicFragment. The two-argument constructor sets mode 0, the one with an
 * ArgsMarker mode 1; neither marker is kept.
 */
public final class ProfileSelectorFactory implements AndroidInjector.Factory {
  public int mode;
  public final ActivityInjectorImpl component;

  public ProfileSelectorFactory(ActivityInjectorImpl component, SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  public ProfileSelectorFactory(ActivityInjectorImpl component, SubcomponentMarker providerModule,
      ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException; a null is rejected by the check.
    HelpTopicFragment fragment = (HelpTopicFragment) instance;
    Objects.requireNonNull(fragment);
    return new HelpTopicFragmentMembersInjector(component, fragment);
  }
}
