/*
 * Injects a TvGuideItemDialog through its BaseItemDetailsDialog supertype, setting four fields
 * from parentComponent providers in one fixed sequence with no mode switching.
 */
package app.injection2;

import app.di2.TvGuideItemDialogInjector;
import dt.ote.poc.controllers.DownloadController;
import itemdetails.BaseItemDetailsDialog;
import itemdetails.TvGuideItemDialog;

public final class ControllerMembersInjector implements TvGuideItemDialogInjector {
  public final ActivityInjectorImpl component;

  public ControllerMembersInjector(ActivityInjectorImpl component, TvGuideItemDialog dialog) {
    this.component = component;
  }

  @Override
  public void inject(TvGuideItemDialog object) {
    // Widened to BaseItemDetailsDialog, the type through which these fields are reached.
    // TvGuideItemDialog must be a subtype of it for this assignment to compile.
    BaseItemDetailsDialog dialog = object;
    dialog.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
    dialog.userRepository = this.component.parentComponent.userRepositoryProvider.get();
    DownloadController controller = this.component.parentComponent.controllerProvider.get();
    dialog.downloadTaskRepository = this.component.parentComponent.downloadRepositoryProvider.get();
    dialog.associationsStateController = this.component.parentComponent.analyticsProvider.get();
  }
}
