/*
 * Fills viewModelFactory, userRepository, downloadTaskRepository and associationsStateController
 * on an EpisodeItemDetailsDialog from providers on the activity component's parentComponent.
 * inject always routes through injectMembers. In mode 0 that method performs the assignments
 * inline, and in mode 1 it hands off to injectMembersAndGet. Both paths make the same provider
 * calls in the same order. The mode comes from the constructor that built the object, and the
 * three-argument constructor does not store its marker, which may be null.
 */
package app.injection2;

import app.di2.VodDetailsDialogInjector;
import marker.ArgsMarker;
import dt.ote.poc.controllers.DownloadController;
import itemdetails.EpisodeItemDetailsDialog;

public final class ControllerFieldsInjector implements VodDetailsDialogInjector {
  /**
   * Declared as Object, yet both constructors assign an ActivityInjectorImpl, so the casts in the
   * inject methods cannot fail. The dialog passed to either constructor is not stored.
   */
  public final Object component;

  // Records which constructor was used (0 or 1).
  public int mode;

  public ControllerFieldsInjector(ActivityInjectorImpl component, EpisodeItemDetailsDialog dialog) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  public ControllerFieldsInjector(ActivityInjectorImpl component, EpisodeItemDetailsDialog dialog, ArgsMarker marker) {
    mode = 1;
    mode = 1;
    this.component = component;
  }

  @Override
  public void inject(EpisodeItemDetailsDialog object) {
    // Both cases forward the dialog unchanged, so this switch does not alter behaviour; the
    // branching that changes the path happens in injectMembers.
    switch (mode) {
    case 0: {
        EpisodeItemDetailsDialog dialog = object;
        injectMembers(dialog);
        break;
    }
    default: {
        EpisodeItemDetailsDialog dialog = object;
        injectMembers(dialog);
        break;
    }
    }
  }

  public void injectMembers(EpisodeItemDetailsDialog vodDetailsDialog) {
    // Read once into a local for the outer switch. The mode 1 branch then reads the field again
    // inside injectMembersAndGet.
    int currentMode = mode;
    switch (currentMode) {
    case 0: {
        switch (currentMode) {
        case 0: {
            // Each provider get() is called once per field on every inject call, so injecting the
            // same dialog again asks the providers again. Whether that yields new instances
            // depends on how each provider is bound.
            vodDetailsDialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            vodDetailsDialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
            DownloadController controller = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
            vodDetailsDialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
            vodDetailsDialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
            break;
        }
        default: {
            vodDetailsDialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            vodDetailsDialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
            DownloadController controller = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
            vodDetailsDialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
            vodDetailsDialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
            break;
        }
        }
        break;
    }
    default: {
        // Its return value is the same dialog and is dropped here; only the writes to the dialog's
        // fields matter.
        injectMembersAndGet(vodDetailsDialog);
        break;
    }
    }
  }

  /**
   * Repeats the mode 0 assignments in the same order and returns the dialog it was given. A null
   * dialog throws NullPointerException on the first field write, after jsonMapperProvider.get()
   * has already run.
   */
  public final EpisodeItemDetailsDialog injectMembersAndGet(EpisodeItemDetailsDialog vodDetailsDialog) {
    switch (mode) {
    case 0: {
        vodDetailsDialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        vodDetailsDialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
        DownloadController controller = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
        vodDetailsDialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
        vodDetailsDialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
        return vodDetailsDialog;
    }
    default: {
        vodDetailsDialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        vodDetailsDialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
        DownloadController controller = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
        vodDetailsDialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
        vodDetailsDialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
        return vodDetailsDialog;
    }
    }
  }
}
