/*
 * Casts an object to EpisodeItemDetailsDialog and returns a SettingsMembersInjector built from the
 * activity component and that dialog.
 */
package app.injection2;

import marker.SubcomponentMarker;

import dagger.android.AndroidInjector;

import itemdetails.EpisodeItemDetailsDialog;

import java.util.Objects;

public final class ControllerFactory implements AndroidInjector.Factory {
  public final ActivityInjectorImpl component;

  public ControllerFactory(ActivityInjectorImpl component, SubcomponentMarker module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    // Wrong types throw ClassCastException here, while null survives the cast and is rejected by
    // requireNonNull.
    EpisodeItemDetailsDialog dialog = (EpisodeItemDetailsDialog) object;
    Objects.requireNonNull(dialog);
    return new SettingsMembersInjector(this.component, dialog);
  }
}
