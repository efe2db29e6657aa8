/*
 * Injects an EpisodeItemDetailsDialog through its BaseItemDetailsDialog type. It sets
 * viewModelFactory, userRepository, downloadTaskRepository and associationsStateController from
 * parent-component providers, and also calls get on controllerProvider.
 */
package app.injection2;

import dt.ote.poc.controllers.DownloadController;
import itemdetails.BaseItemDetailsDialog;
import itemdetails.EpisodeItemDetailsDialog;
import app.di2.VodDetailsDialogInjector;

public final class SettingsMembersInjector
        implements VodDetailsDialogInjector {
    public final ActivityInjectorImpl injector;

    /**
     * The dialog passed here is not stored; inject writes only to its own argument.
     */
    public SettingsMembersInjector(ActivityInjectorImpl injector, EpisodeItemDetailsDialog instance) {
        this.injector = injector;
    }

    @Override
    public void inject(EpisodeItemDetailsDialog instance) {

        /** Injections for:
         - EpisodeItemDetailsDialog
         - BaseItemDetailsDialog */
        BaseItemDetailsDialog target = instance;
        // Writes go through the BaseItemDetailsDialog reference, so these fields are reached as
        // members of that type. The order is viewModelFactory, userRepository, the controller
        // fetch, downloadTaskRepository, then associationsStateController.
        target.viewModelFactory = injector.parentComponent.jsonMapperProvider.get();
        target.userRepository = injector.parentComponent.userRepositoryProvider.get();
        // obtained but not kept by the dialog
        DownloadController downloadController = injector.parentComponent.controllerProvider.get();
        target.downloadTaskRepository = injector.parentComponent.downloadRepositoryProvider.get();
        target.associationsStateController = injector.parentComponent.analyticsProvider.get();

    }


}
