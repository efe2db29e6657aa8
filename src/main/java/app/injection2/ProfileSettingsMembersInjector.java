/*
 * Fills four fields of a TV guide item dialog from the activity component's parent component.
 * viewModelFactory, userRepository, downloadTaskRepository and associationsStateController are
 * taken from jsonMapperProvider, userRepositoryProvider, downloadRepositoryProvider and
 * analyticsProvider. Mode 0 does this inline in inject. Any other mode calls
 * injectTvGuideItemDialog, which runs the same steps and returns the dialog. The two sequences
 * must stay identical for both modes to inject alike.
 */
package app.injection2;

import app.di2.TvGuideItemDialogInjector;
import itemdetails.TvGuideItemDialog;
import marker.ArgsMarker;

public final class ProfileSettingsMembersInjector implements TvGuideItemDialogInjector {
  // 0 when built by the two-argument constructor, 1 when built by the marker constructor
  public int mode;
  /**
   * Typed as Object but always assigned from an ActivityInjectorImpl parameter, so each cast below
   * succeeds.
   */
  public final Object component;

  /**
   * The dialog argument is not stored; only the component is.
   */
  public ProfileSettingsMembersInjector(ActivityInjectorImpl component,
      TvGuideItemDialog tvGuideItemDialog) {
    this.mode = 0;
    this.component = component;
  }


  /**
   * A null dialog throws NullPointerException at the first assignment. If a provider throws
   * midway, the fields already assigned keep their new values.
   */
  public void inject(TvGuideItemDialog itemdetails_tvguidedetailsdialog) {
    switch (mode) {
      case 0:
        itemdetails_tvguidedetailsdialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        itemdetails_tvguidedetailsdialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
        ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
        itemdetails_tvguidedetailsdialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
        itemdetails_tvguidedetailsdialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
        return;
      default:
        injectTvGuideItemDialog(itemdetails_tvguidedetailsdialog);
        return;
    }
  }

  /**
   * Returns the dialog it received after the four assignments.
   */
  public final TvGuideItemDialog injectTvGuideItemDialog(TvGuideItemDialog itemdetails_tvguidedetailsdialog) {
    itemdetails_tvguidedetailsdialog.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    itemdetails_tvguidedetailsdialog.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
    ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
    itemdetails_tvguidedetailsdialog.downloadTaskRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
    itemdetails_tvguidedetailsdialog.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
    return itemdetails_tvguidedetailsdialog;
  }

  /**
   * Takes the same inputs as the first constructor; the marker is not stored.
   */
  public ProfileSettingsMembersInjector(ActivityInjectorImpl component,
      TvGuideItemDialog tvGuideItemDialog, ArgsMarker argsMarker) {
    this.mode = 1;
    this.component = component;
  }
}
