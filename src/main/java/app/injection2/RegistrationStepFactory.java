package app.injection2;

import marker.ArgsMarker;
import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;

import java.util.Objects;

/**
 * Builds one RentalHistoryFragmentMembersInjector per RentalHistoryFragment. The two-argument constructor sets mode 0, the one with an
 * ArgsMarker mode 1; neither marker is kept.
 */
public final class RegistrationStepFactory implements AndroidInjector.Factory {
  public int mode;
  public final ActivityInjectorImpl component;

  public RegistrationStepFactory(ActivityInjectorImpl component, SubcomponentMarker providerModule) {
    this.mode = 0;
    this.component = component;
  }

  public RegistrationStepFactory(ActivityInjectorImpl component, SubcomponentMarker providerModule,
      ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException; a null is rejected by the check.
    RentalHistoryFragment fragment = (RentalHistoryFragment) instance;
    Objects.requireNonNull(fragment);
    return new RentalHistoryFragmentMembersInjector(component, fragment);
  }
}
