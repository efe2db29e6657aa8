/*
 * Fills the service fields of a PlayerFragmentMobile from the parentComponent of the
 * ActivityInjectorImpl it was built with: nine field assignments plus one
 * AppComponent.startPageViewModel call, in a fixed order. The constructor chosen fixes mode: the
 * two-argument form sets 0 and the ArgsMarker form sets 1. inject hands every fragment to
 * injectMembers. In mode 0 that method does the assignments inline; in any other mode it delegates
 * to injectChannelDetails, which runs the same sequence and returns the fragment. The component is
 * held as Object and cast back to ActivityInjectorImpl on each access.
 */
package app.injection2;

import app.di2.PlayerFragmentInjector;
import marker.ArgsMarker;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

public final class ChannelDetailsInjector implements PlayerFragmentInjector {
    /**
     * Holds an ActivityInjectorImpl, since both constructors accept only that type. Each read
     * casts it back to ActivityInjectorImpl to reach parentComponent.
     */
    public final Object component;
    /**
     * Set to 0 or 1 by the constructors. It is public and not final, so it can be changed after
     * construction. Every method reads it at call time, so a change takes effect on the next
     * inject.
     */
    public int mode = 0;
    /**
     * The key fragment is not stored, so this injector can be applied to any PlayerFragmentMobile.
     */
    public ChannelDetailsInjector(ActivityInjectorImpl component, PlayerFragmentMobile key) {
        this.mode = 0;
        this.component = component;
    }

    /**
     * argsMarker is not stored; taking this constructor is what selects mode 1.
     */
    public ChannelDetailsInjector(ActivityInjectorImpl component, PlayerFragmentMobile key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public void inject(PlayerFragmentMobile fragment) {
        switch (mode)
        {
            case 0:
                injectMembers(fragment);
                break;
            default:
                injectMembers(fragment);
                break;
        }
    }

    /**
     * Example: after the two-argument constructor, mode is 0, so the outer and inner switches both
     * take case 0 and the fields are assigned inline. After the ArgsMarker constructor, mode is 1,
     * so the outer default calls injectChannelDetails. Either way the fragment ends with the same
     * fields set in the same order.
     */
    public void injectMembers(PlayerFragmentMobile playerFragment) {
        switch (mode)
        {
            case 0:
                switch (mode)
                {
                    case 0:
                        // Each value is fetched from parentComponent when its own line runs. If a
                        // provider throws, the fields above it stay set and the fields below keep
                        // their previous values.
                        playerFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        playerFragment.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                        // Runs between the videoController and channelRepository assignments with
                        // no result kept; ChannelDetailsMembersInjector keeps the same position
                        // for it.
                        AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                        playerFragment.settingsStore = AppComponent.learningActionTask(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        playerFragment.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
                        playerFragment.analyticsTracker = AppComponent.associationsRequest(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.concurrencyController = ((ActivityInjectorImpl) component).parentComponent.concurrencyControllerProvider.get();
                        playerFragment.castController = ((ActivityInjectorImpl) component).parentComponent.castControllerProvider.get();
                        break;
                    default:
                        playerFragment.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                        playerFragment.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                        AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                        playerFragment.settingsStore = AppComponent.learningActionTask(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                        playerFragment.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
                        playerFragment.analyticsTracker = AppComponent.associationsRequest(((ActivityInjectorImpl) component).parentComponent);
                        playerFragment.concurrencyController = ((ActivityInjectorImpl) component).parentComponent.concurrencyControllerProvider.get();
                        playerFragment.castController = ((ActivityInjectorImpl) component).parentComponent.castControllerProvider.get();
                        break;
                }
                break;
            default:
                injectChannelDetails(playerFragment);
                break;
        }
    }

    /**
     * Sets the same fields as injectMembers and returns the instance it was given, so a caller can
     * use the injected fragment directly. Both switch arms run the identical sequence, so mode
     * does not change the result here.
     */
    public final PlayerFragmentMobile injectChannelDetails(PlayerFragmentMobile instance) {
        switch (mode)
        {
            case 0:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
                instance.channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                instance.settingsStore = AppComponent.learningActionTask(((ActivityInjectorImpl) component).parentComponent);
                instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
                instance.analyticsTracker = AppComponent.associationsRequest(((ActivityInjectorImpl) component).parentComponent);
                instance.concurrencyController = ((ActivityInjectorImpl) component).parentComponent.concurrencyControllerProvider.get();
                instance.castController = ((ActivityInjectorImpl) component).parentComponent.castControllerProvider.get();
                return instance;
            default:
                instance.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                instance.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                AppComponent.startPageViewModel(((ActivityInjectorImpl) component).parentComponent);
                instance.channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                instance.settingsStore = AppComponent.learningActionTask(((ActivityInjectorImpl) component).parentComponent);
                instance.terminalParametersController = ((ActivityInjectorImpl) component).parentComponent.programRepositoryProvider.get();
                instance.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
                instance.analyticsTracker = AppComponent.associationsRequest(((ActivityInjectorImpl) component).parentComponent);
                instance.concurrencyController = ((ActivityInjectorImpl) component).parentComponent.concurrencyControllerProvider.get();
                instance.castController = ((ActivityInjectorImpl) component).parentComponent.castControllerProvider.get();
                return instance;
        }
    }
}
