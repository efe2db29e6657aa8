/*
 * Performs the same nine field assignments and AppComponent.startPageViewModel call on a
 * PlayerFragmentMobile as ChannelDetailsInjector, but with no mode field and no casts, because the
 * component is typed as ActivityInjectorImpl. ChannelDetailsFactory creates it, and inject reads
 * every value from component.parentComponent at the moment it runs.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.PlayerFragmentInjector;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

/**
 * AndroidInjector without modes for PlayerFragment. Its assignments must stay in the same sequence as
 * those in ChannelDetailsInjector.
 */
public final class ChannelDetailsMembersInjector implements PlayerFragmentInjector {
    public final ActivityInjectorImpl component;

    /**
     * The key is not stored; ChannelDetailsFactory performs the null check on the fragment before
     * calling this constructor.
     */
    public ChannelDetailsMembersInjector(ActivityInjectorImpl component, PlayerFragmentMobile key) {
        this.component = component;
    }

    @Override
    public void inject(PlayerFragmentMobile instance) {
        PlayerFragmentMobile playerFragment = instance;
        // If any provider in this sequence throws, the fields assigned before it stay set and the
        // rest keep their old values.
        playerFragment.viewModelFactory = this.component.parentComponent.jsonMapperProvider.get();
        playerFragment.videoController = this.component.parentComponent.mainPresenterProvider.get();
        AppComponent.startPageViewModel(this.component.parentComponent);
        playerFragment.channelRepository = this.component.parentComponent.channelRepositoryProvider.get();
        playerFragment.settingsStore = AppComponent.learningActionTask(this.component.parentComponent);
        playerFragment.terminalParametersController = this.component.parentComponent.programRepositoryProvider.get();
        playerFragment.memoryDataSource = this.component.parentComponent.remoteDataSourceProvider.get();
        playerFragment.analyticsTracker = AppComponent.associationsRequest(this.component.parentComponent);
        playerFragment.concurrencyController = this.component.parentComponent.concurrencyControllerProvider.get();
        playerFragment.castController = this.component.parentComponent.castControllerProvider.get();
    }
}
