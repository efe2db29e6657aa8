/*
 * Builds one of three view models from six providers, chosen by the switchId fixed at
 * construction: 0 gives EpgViewModel, 1 gives ManageProfilesViewModel, and any other value gives
 * ChannelActionsViewModel. The six providers are used by position, so what each must supply
 * depends on switchId, and a mismatch fails at the cast inside get(). Each get() call constructs a
 * new view model.
 */
package player.channels;

import app.content.DvbChannelRepository;
import dagger.internal.DoubleCheck;
import app.profiles.ui.ManageProfilesViewModel;
import app.repository.offline.DownloadRepository;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.request.ChangeLanguageTask;
import app.request.ChannelsIdTask;
import app.request.EditProfileInfoRequest;
import app.request.EpgContainersTask;
import app.request.EpgListingsTask;
import app.request.GetProductUseCase;
import app.request.GetStartPageUseCase;
import app.request.NavigationMenuRequest;
import app.request.NavigationMenuTask;
import app.request.PlayableRequest;
import app.request.SectionsRequest;
import app.request.TvHrefTask;
import app.request.UpdateProfileUseCase;
import app.vod.ChannelActionsViewModel;

import javax.inject.Provider;
import dt.ote.poc.data.repository.ChannelRepository;

import dagger.Lazy;

public final class ChannelsViewModelFactory implements Provider {
    /**
     * The field names fit only the EpgViewModel case. For other ids these providers supply request
     * and use-case objects in constructor order; for example, viewModelProvider gives
     * EditProfileInfoRequest for id 1 and PlayableRequest for the rest.
     */
    public final Provider viewModelProvider;
    public final Provider repositoryProvider;
    public final Provider playlistProvider;
    public final Provider epgProvider;
    public final Provider settingsProvider;
    public final Provider channelRepositoryProvider;
    // Selects which view model get() builds.
    public final int switchId;

    public ChannelsViewModelFactory(Provider viewModelProvider, Provider repositoryProvider, Provider playlistProvider, Provider epgProvider, Provider settingsProvider, Provider channelRepositoryProvider, int i) {
        this.switchId = i;
        // Every branch assigns the same fields, so any int is accepted here and only get() tells
        // the ids apart.
        switch (i) {
            case 2:
            case 1:
            case 0:
            default:
                this.viewModelProvider = viewModelProvider;
                this.repositoryProvider = repositoryProvider;
                this.playlistProvider = playlistProvider;
                this.epgProvider = epgProvider;
                this.settingsProvider = settingsProvider;
                this.channelRepositoryProvider = channelRepositoryProvider;
                return;
        }
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0:

                // Three dependencies are wrapped in DoubleCheck.lazy, so their providers are not
                // called until the view model first asks. Each Lazy then keeps the single instance
                // it got.
                Lazy lazyEqual = DoubleCheck.lazy(this.viewModelProvider);
                Lazy lazyEqual2 = DoubleCheck.lazy(this.repositoryProvider);

                // The two task objects and the channel repository are fetched immediately, in this
                // order.
                EpgContainersTask epgContainersTask = (EpgContainersTask) this.playlistProvider.get();
                EpgListingsTask epgListingsTask = (EpgListingsTask) this.epgProvider.get();

                Lazy lazyEqual3 = DoubleCheck.lazy(this.settingsProvider);
                ChannelRepository channelRepository = (ChannelRepository) this.channelRepositoryProvider.get();

                return new EpgViewModel(
                        lazyEqual,
                        lazyEqual2,
                        epgContainersTask,
                        epgListingsTask,
                        lazyEqual3,
                        channelRepository);

            // All six providers are called eagerly, and argument order matches provider order one
            // to one.
            case 1:
                EditProfileInfoRequest editProfileInfoRequest = (EditProfileInfoRequest) viewModelProvider.get();
                UpdateProfileUseCase updateProfileUseCase = (UpdateProfileUseCase) repositoryProvider.get();
                GetStartPageUseCase getStartPageUseCase = (GetStartPageUseCase) playlistProvider.get();
                NavigationMenuRequest navigationMenuRequest = (NavigationMenuRequest) epgProvider.get();
                ChangeLanguageTask changeLanguageTask = (ChangeLanguageTask) settingsProvider.get();

                NavigationMenuTask navigationMenuTask = (NavigationMenuTask) channelRepositoryProvider.get();

                ManageProfilesViewModel manageProfilesViewModel= new ManageProfilesViewModel(
                        editProfileInfoRequest,
                        updateProfileUseCase,
                        getStartPageUseCase,
                        navigationMenuRequest,
                        changeLanguageTask,
                        navigationMenuTask);
                return manageProfilesViewModel;


            // Reached for 2 and for every other id besides 0 and 1, including negative ones.
            default:
                PlayableRequest playableRequest = (PlayableRequest) viewModelProvider.get();
                GetProductUseCase getProductUseCase = (GetProductUseCase) repositoryProvider.get();
                AssociationUseCase associationUseCase = (AssociationUseCase) playlistProvider.get();
                SectionsRequest sectionsRequest = (SectionsRequest) epgProvider.get();
                ActionsRequest actionsRequest = (ActionsRequest) settingsProvider.get();
                DownloadRepository downloadRepository = (DownloadRepository) channelRepositoryProvider.get();

                ChannelActionsViewModel channelActionsViewModel= new ChannelActionsViewModel(
                        playableRequest,
                        getProductUseCase,
                        associationUseCase,
                        sectionsRequest,
                        actionsRequest,
                        downloadRepository);
                return channelActionsViewModel;
        }
    }

}
