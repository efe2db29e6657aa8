/*
 * Creates injectors for episode item details dialogs; they are typed as VodDetailsDialogInjector
 * and built as ControllerFieldsInjector instances. create casts the holder to
 * EpisodeItemDetailsDialog and delegates to createInjector. createInjector picks the two-argument
 * or three-argument ControllerFieldsInjector constructor according to the mode fixed when this
 * factory was built.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.VodDetailsDialogInjector;
import itemdetails.EpisodeItemDetailsDialog;
import marker.ArgsMarker;

import java.util.Objects;

public final class ProfileSettingsInjectorFactory implements AndroidInjector.Factory {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Declared as Object but set only from an ActivityInjectorImpl parameter, so the casts in
   * createInjector always succeed.
   */
  public final Object component;

  public ProfileSettingsInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object holder) {
    return createInjector((EpisodeItemDetailsDialog) holder);
  }

  public VodDetailsDialogInjector createInjector(EpisodeItemDetailsDialog vodDetailsDialog) {
    switch (mode) {
      case 0:
        return new ControllerFieldsInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(vodDetailsDialog));
      default:
        // The null marker only selects the three-argument ControllerFieldsInjector constructor.
        return new ControllerFieldsInjector((ActivityInjectorImpl) this.component,
            Objects.requireNonNull(vodDetailsDialog), null);
    }
  }

  /**
   * The marker argument is not read or stored; it only distinguishes this overload.
   */
  public ProfileSettingsInjectorFactory(ActivityInjectorImpl component,
      ComponentProvider componentProvider, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
