/*
 * Injects a VodDetailsFragment from the parentComponent of one ActivityInjectorImpl, with no mode.
 * It sets factory, userRepository, associationsStateController and downloadProgressHandler.
 * Between these assignments it also calls mainPresenterProvider and downloadRepositoryProvider, so
 * six providers are read in a fixed order on each inject.
 */
package app.injection2;

import app.di2.VodDetailsFragmentInjector;
import app.playback.PlayerController;
import app.repository.offline.DownloadRepository;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

public final class VodDetailsInjector implements VodDetailsFragmentInjector {
    public final ActivityInjectorImpl component;

    /**
     * The fragment argument is not stored; inject works on whichever instance it is given.
     */
    public VodDetailsInjector(ActivityInjectorImpl component, VodDetailsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(VodDetailsFragment instance) {
        VodDetailsFragment fragment = instance;
        // If a provider throws, the fields set before it stay set and the rest are left unchanged.
        fragment.factory = this.component.parentComponent.jsonMapperProvider.get();
        PlayerController playerController = this.component.parentComponent.mainPresenterProvider.get();
        DownloadRepository downloadRepository = this.component.parentComponent.downloadRepositoryProvider.get();
        fragment.userRepository = this.component.parentComponent.userRepositoryProvider.get();
        fragment.associationsStateController = this.component.parentComponent.analyticsProvider.get();
        fragment.downloadProgressHandler = this.component.parentComponent.downloadProgressProvider.get();
    }
}
