/*
 * Builds one of three objects on each get() call, chosen by the kind field: a ChannelRepository, a
 * SettingsViewModel or a RepositoryHolder. The six provider fields and extraDependency are
 * positional slots. Their names fit the channel-repository case, but for the other kinds they hold
 * different providers, which are cast to the needed types when used. Each call builds a fresh
 * object, so sharing across callers depends on how this provider is itself wrapped.
 */
package app.content;

import app.di.MiddlewareQueryClient;
import dagger.internal.DoubleCheck;
import app.download.BookmarkUpdates;
import app.network.ConnectivityChecker;
import app.prefs.PreferencesConfig;
import app.request.ActionsWithPinRequest;
import app.request.ChannelsIdTask;
import app.request.ChannelsMediaTask;
import app.request.EpgContainersTask;
import app.request.EpgListingsTask;
import app.request.GetSettingsUseCase;
import app.request.MyTvSettingsRequest;
import app.request.PinProtectionTask;
import app.request.RemoveDeviceTask;
import app.request.RentalHistoryRequest;
import app.request.TvHrefTask;
import app.request.ValidatePinUseCase;
import app.settings.SettingsViewModel;
import dagger.Lazy;
import dt.ote.poc.data.net.api.MiddlewareApi;
import dt.ote.poc.data.repository.ChannelRepository;
import javax.inject.Provider;
import app.data.DataModule;
import network.errors.ErrorMapper;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast to the type
 * their kind produces.
 */
public final class ChannelRepositoryProvider implements Provider {

    // Selects which object get() builds: 0 channel repository, 1 settings view model, otherwise repository holder
    public final int kind;
    public final Provider<TvHrefTask> tvHrefTaskProvider;
    public final Provider<ChannelsIdTask> channelsIdTaskProvider;
    public final Provider<EpgContainersTask> epgContainersTaskProvider;
    public final Provider<EpgListingsTask> epgListingsTaskProvider;
    public final Provider<ChannelsMediaTask> channelsMediaTaskProvider;
    public final Provider<DvbChannelRepository> dvbChannelRepositoryProvider;
    /**
     * For kinds 0 and 1 this must be a Provider, used as the seventh dependency. The first
     * constructor stores the DataModule here instead, and the repository-holder branch never reads
     * it.
     */
    public final Object extraDependency;

    /**
     * Always fixes kind to 2, so get() on an instance made here only ever builds a
     * RepositoryHolder.
     */
    public ChannelRepositoryProvider(DataModule module, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        kind = 2;
        extraDependency = module;
        tvHrefTaskProvider = p1;
        channelsIdTaskProvider = p2;
        epgContainersTaskProvider = p3;
        epgListingsTaskProvider = p4;
        channelsMediaTaskProvider = p5;
        dvbChannelRepositoryProvider = p6;
    }

    /**
     * The last argument becomes kind. Any value other than 0 or 1, for example 5, falls to the
     * default branch and builds a RepositoryHolder.
     */
    public ChannelRepositoryProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int p8) {
        kind = p8;
        tvHrefTaskProvider = p1;
        channelsIdTaskProvider = p2;
        epgContainersTaskProvider = p3;
        epgListingsTaskProvider = p4;
        channelsMediaTaskProvider = p5;
        dvbChannelRepositoryProvider = p6;
        extraDependency = p7;
    }

    /**
     * Wraps each provider in DoubleCheck.lazy, so the repository gets each dependency on first use
     * and at most once per wrapper, not at construction. Each call creates new wrappers and a new
     * repository.
     */
    private Object createChannelRepository() {
        Lazy tvHrefTask = DoubleCheck.lazy(tvHrefTaskProvider);
        Lazy channelsIdTask = DoubleCheck.lazy(channelsIdTaskProvider);
        Lazy epgContainersTask = DoubleCheck.lazy(epgContainersTaskProvider);
        Lazy epgListingsTask = DoubleCheck.lazy(epgListingsTaskProvider);
        Lazy channelsMediaTask = DoubleCheck.lazy(channelsMediaTaskProvider);
        Lazy dvbChannelRepository = DoubleCheck.lazy(dvbChannelRepositoryProvider);
        return new ChannelRepository(tvHrefTask, channelsIdTask, epgContainersTask, epgListingsTask, channelsMediaTask, dvbChannelRepository, DoubleCheck.lazy((Provider)extraDependency));
    }

    /**
     * Resolves all seven providers eagerly, in slot order. A provider wired into the wrong slot
     * fails with a ClassCastException at the casts below.
     */
    private Object createSettingsViewModel() {
        Object getSettingsUseCase = ((Provider)tvHrefTaskProvider).get();
        Object myTvSettingsRequest = ((Provider)channelsIdTaskProvider).get();
        Object rentalHistoryRequest = ((Provider)epgContainersTaskProvider).get();
        Object removeDeviceTask = ((Provider)epgListingsTaskProvider).get();
        Object pinProtectionTask = ((Provider)channelsMediaTaskProvider).get();
        Object validatePinUseCase = ((Provider)dvbChannelRepositoryProvider).get();
        return new SettingsViewModel(((GetSettingsUseCase) (getSettingsUseCase)), ((MyTvSettingsRequest) (myTvSettingsRequest)), ((RentalHistoryRequest) (rentalHistoryRequest)), ((RemoveDeviceTask) (removeDeviceTask)), ((PinProtectionTask) (pinProtectionTask)), ((ValidatePinUseCase) (validatePinUseCase)), (ActionsWithPinRequest)((Provider)extraDependency).get());
    }

    private Object createRepositoryHolder() {
        MiddlewareApi api = (MiddlewareApi)((Provider)tvHrefTaskProvider).get();
        PreferencesConfig networkEnv = (PreferencesConfig)((Provider)channelsIdTaskProvider).get();
        StartupState memoryDataSource = (StartupState)((Provider)epgContainersTaskProvider).get();
        ErrorMapper responseToResult = (ErrorMapper)((Provider)epgListingsTaskProvider).get();
        ConnectivityChecker networkUtils = (ConnectivityChecker)((Provider)channelsMediaTaskProvider).get();
        BookmarkUpdates associationsStateController = (BookmarkUpdates)((Provider)dvbChannelRepositoryProvider).get();
        // Creates a new query client on every call, bound to a fixed root-content endpoint. Each
        // holder therefore gets its own client, while the other collaborators come from their
        // providers.
        MiddlewareQueryClient middlewareDataSource = new MiddlewareQueryClient(api, "https://middleware.example/api/v3.4/content/root", networkEnv, responseToResult, networkUtils);
        return new RepositoryHolder(middlewareDataSource, memoryDataSource, associationsStateController);
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are matched explicitly; every other kind value takes the default branch.
        switch(kind) {
        case 0:
            return createChannelRepository();
        case 1: // '\001'
            return createSettingsViewModel();
        default:
            return createRepositoryHolder();
        }
    }
}
