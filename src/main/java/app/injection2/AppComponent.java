/*
 * Builds the application's object graph by hand, in the style of Dagger: the constructor creates
 * one javax.inject.Provider per dependency and links it to the providers it needs. It never calls
 * get(), so no service exists until something asks for one. Shared services are wrapped with
 * DoubleCheck.provider, so the first get() builds them and later calls reuse that instance; use
 * cases and view models stay unwrapped. Order matters because a provider can be passed on only
 * after it is assigned, and the one cycle, around the channel repository, is closed through a
 * DelegateProvider filled in late. View-model providers end in a class-keyed map behind the
 * ModelFactory provider, and the static methods assemble single use cases and view models from the
 * component's executor, post-execution thread and repository providers.
 */
package app.injection2;

import marker.SubcomponentMarker;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.associations.ChannelSetup;
import app.associations.ControlsFactory;
import app.associations.ModelFactory;
import app.associations.PinValidationViewModel;
import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.ChannelRepositoryProvider;
import app.content.DataSourceHolder;
import app.content.DependencyFactory;
import app.content.DvbChannelRepository;
import app.content.PageLoadState;
import app.content.RepositoryHolder;
import app.content.SessionManager;
import app.content.StartupState;
import app.cookies.PersistentCookieJar;
import app.data.dao.ItemListSaver;
import app.di.MiddlewareQueryClient;
import app.di.PreferencesHolder;
import app.di.SdkProviderFactory;
import app.di2.ApiProvider;
import app.di2.ApiServiceFactory;
import app.di2.AppProvidersFactory;
import app.di2.ChannelRepositoryFactory;
import app.di2.ChannelUseCaseProvider;
import app.di2.ConverterProvider;
import app.di2.DaoFactory;
import app.di2.DataSourceProvider;
import app.di2.DatabaseFactory;
import app.di2.PlayDeviceSwitchingProvider;
import app.di2.ProvidesFactory;
import app.di2.RetrofitProvider;
import app.di2.SdkConfigFactory;
import app.di2.SharedPreferencesFactory;
import app.di2.SslClientProvider;
import app.di2.SwitchingProvider;
import app.di2.SwitchingProvider2;
import dagger.internal.DoubleCheck;
import app.di3.DelegateProvider;
import app.di3.InstanceProvider;
import app.di3.MapBuilder;
import app.di3.MapProvider;
import app.download.BookmarkUpdates;
import app.download.ControllerFactoryProvider;
import app.download.ControllerProvider;
import app.download.DownloadControllerProvider;
import app.download.Providers;
import app.download.TerminalParametersRepository;
import app.download.UpgradeChecker;
import app.download.UpgradeCheckerProvider;
import app.downloads.DownloadedEpisodesViewModel;
import app.downloads.MyDownloadsViewModel;
import app.di2.AppModule;
import app.firsttimelogin.OnboardingViewModel;
import app.firsttimelogin.ProfileViewModel;
import app.firsttimelogin.SettingsDefaults;
import app.firsttimelogin.SharedDependencies;
import app.login.selectsubscriber.SelectSubscriberViewModel;
import app.network.ConnectivityChecker;
import app.playback.ConcurrencyControllerFactory;
import app.playback.FingerprintTimer;
import app.playback.PlayerController;
import app.playback.PlayerFactory;
import app.playback.PlayerViewModel;
import app.prefs.PreferencesConfig;
import app.prefs2.PreferenceKeys;
import app.presenter.PlaybackActionsPresenter;
import app.presenter.PresenterFactory;
import app.profiles.ui.ManageProfilesViewModel;
import app.profiles.ui.ServiceProvider;
import app.profiles.ui.StartPageViewModel;
import app.repository.offline.DownloadModuleProvider;
import app.repository.offline.DownloadRepository;
import app.repository.offline.OfflineSeriesProvider;
import app.repository.offline.OfflineSeriesRepository;
import app.repository.offline.OfflineSubtitlesRepository;
import app.repository.offline.ProfileRepository;
import app.repository.offline.RepositoryProvider;
import app.request.ActionsRequest;
import app.request.ActionsWithPinRequest;
import app.request.AssociationUseCase;
import app.request.AssociationsRequest;
import app.request.BuyNowRequest;
import app.request.ChannelsIdTask;
import app.request.ChannelsMediaTask;
import app.request.CheckDeviceUseCase;
import app.request.CreateProfileRequest;
import app.request.EpgContainersTask;
import app.request.EpgListingsTask;
import app.request.GetProductUseCase;
import app.request.GetSettingsUseCase;
import app.request.GetSimpleProfileUseCase;
import app.request.GetSmilUseCase;
import app.request.GetThumbnailUseCase;
import app.request.GuestLoginTask;
import app.request.HeartbeatTask;
import app.request.LearningActionTask;
import app.request.LoginStateTask;
import app.request.MyTvSettingsRequest;
import app.request.NavigationMenuPinRequest;
import app.request.PinProtectionTask;
import app.request.PlayEntityRequest;
import app.request.PlayableRequest;
import app.request.PlayableTask;
import app.request.PrivacyRequest;
import app.request.LicenseUrlRequest;
import app.request.ProgressUpdateRequest;
import app.request.RemoveDeviceTask;
import app.request.RentalHistoryRequest;
import app.request.RibbonItemsRequest;
import app.request.RibbonStructureRequest;
import app.request.SaveOnboardingUseCase;
import app.request.SectionsRequest;
import app.request.SsoLoginTask;
import app.request.StartPageAltTask;
import app.request.StartPageContentRequest;
import app.request.StartPageTask;
import app.request.StartPageTicketRequest;
import app.request.SwitchUserTask;
import app.request.TerminalParametersRequest;
import app.request.TvHrefTask;
import app.request.ValidatePinUseCase;
import app.request.WatchlistCategoryTask;
import app.request.WatchlistChannelsTask;
import app.request.WatchlistTask;
import app.ribbon.CategoryPagerViewModel;
import app.ribbon.RibbonViewModel;
import app.settings.SettingsViewModel;
import app.settings.resetpin.DorvovikIdViewModel;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.theme.ObjectFactories;
import app.vod.ChannelActionsViewModel;
import app.watchlist2.WatchlistChannelsViewModel;
import app.watchlist2.WatchlistViewModel;
import kotlin.jvm.internal.Intrinsics;
import concurrent.ExecutorHolder;
import app.data.DataModule;
import app.retrofit.annotations.Container;
import okhttp3.OkHttpClient;
import dt.ote.poc.presentation.view.DownloadProgressView;
import javax.inject.Provider;
import itemdetails.MovieDetailViewModel;
import network.errors.ErrorMapper;
import network.interceptors.LoadingInterceptor;
import player.channels.ChannelsViewModelFactory;
import player.channels.EpgViewModel;
import player.ui.AppProviders;
import player.ui.DefaultStoreProvider;
import player.ui.ProviderHolder;
import player.ui.StateMachineHolder;
import modules.ConnectivityModule;
import preferences.SharedPreferencesHolder;
import search.SearchViewModel;
import search.ViewModelFactory;
import dt.ote.poc.controllers.CastController;
import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.controllers.HeartbeatController;
import dt.ote.poc.data.datasource.db.AppDatabase;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.net.api.MiddlewareApi;
import dt.ote.poc.data.net.api.SmilOteApi;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.player.ConcurrencyController;
import dt.ote.poc.presentation.view.DownloadProgressView;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Exposes every provider as a public field so other wiring code can read it directly. A field's
 * generic type, not its name, says what its get() yields; for example, playerControllerProvider
 * yields a TvHrefTask and heartbeatControllerProvider yields an UpgradeChecker.
 */
public final class AppComponent {
    /**
     * Kept for the static factory methods, which only null-check it. The constructor also passes
     * the same module as the first argument of every SwitchingProvider, SwitchingProvider2 and
     * PlayDeviceSwitchingProvider.
     */
    public final AppModule appModule;
    public Provider<ScopedProvider> sessionProvider;
    public Provider<ScopedProvider> eventBusProvider;
    public Provider<ScopedProvider> navigatorProvider;
    /**
     * Both executor providers are memoized with DoubleCheck. Every use case and static method here
     * therefore receives the same TaskExecutor and PostExecutionThread instances for the life of
     * this component.
     */
    public Provider<TaskExecutor> threadExecutorProvider;
    public Provider<PostExecutionThread> postExecutionThreadProvider;
    public Provider<Application> applicationProvider;
    public Provider<PreferenceKeys> settingsProvider;
    public Provider<PersistentCookieJar> cacheProvider;
    /**
     * One of three OkHttpClient providers, with fileStorageProvider and deviceIdProvider. They
     * come from different factories and are not interchangeable: fileStorageProvider is built over
     * this one, and the middleware and SMIL APIs are built over fileStorageProvider.
     */
    public Provider<OkHttpClient> storageProvider;
    public Provider<LoadingInterceptor> networkMonitorProvider;
    public Provider<OkHttpClient> fileStorageProvider;
    public Provider<MiddlewareApi> middlewareApiProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<PreferencesConfig> tokenStoreProvider;
    /**
     * Holds a DelegateProvider rather than the real factory. Its target is assigned near the end
     * of the constructor, so every provider wired earlier receives this delegate object, not the
     * final memoized factory.
     */
    public Provider<ChannelRepository> channelRepositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<StartupState> remoteDataSourceProvider;
    public Provider<ErrorMapper> authInterceptorProvider;
    public Provider<ConnectivityChecker> httpClientProvider;
    public Provider<BookmarkUpdates> analyticsProvider;
    public Provider<RepositoryHolder> metadataRepositoryProvider;
    public Provider<TvHrefTask> playerControllerProvider;
    public Provider<ChannelsIdTask> playbackControllerProvider;
    public Provider<EpgContainersTask> streamControllerProvider;
    public Provider<EpgListingsTask> trackControllerProvider;
    public Provider<PlayDevice> playDeviceProvider;
    public Provider<ChannelsMediaTask> playerStateProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<ItemListSaver> databaseHelperProvider;
    public Provider<MiddlewareQueryClient> downloadStoreProvider;
    public Provider<PreferencesHolder> preferenceStoreProvider;
    public Provider<SessionManager> userRepositoryProvider;
    public Provider<TerminalParametersRequest> userStateProvider;
    public Provider<TerminalParametersRepository> programRepositoryProvider;
    public Provider<DvbChannelRepository> epgRepositoryProvider;
    public Provider<HeartbeatTask> programMapperProvider;
    /**
     * The HeartbeatController provider is the separate field with the suffix 2. It is built from
     * this UpgradeChecker provider, so this field must be assigned first.
     */
    public Provider<UpgradeChecker> heartbeatControllerProvider;
    // VodDetailsHelper has a no-argument @Inject constructor and no scope: a new one per get().
    public Provider<vod.VodDetailsHelper> detailsControllerProvider = vod.VodDetailsHelper::new;
    public Provider<HeartbeatController> heartbeatControllerProvider2;
    public Provider<PlayEntityRequest> liveStreamUseCaseProvider;
    public Provider<FingerprintTimer> castSessionProvider;
    public Provider<SmilOteApi> smilOteApiProvider;
    public Provider<PageLoadState> channelListProvider;
    public Provider<GetSmilUseCase> smilUseCaseProvider;
    public Provider<LicenseUrlRequest> favoriteUseCaseProvider;
    public Provider<GetThumbnailUseCase> recordingUseCaseProvider;
    public Provider<AssociationUseCase> vodUseCaseProvider;
    public Provider<GetSimpleProfileUseCase> seriesUseCaseProvider;
    public Provider<LoginStateTask> reminderUseCaseProvider;
    public Provider<PlayableRequest> searchUseCaseProvider;
    public Provider<OkHttpClient> deviceIdProvider;
    public Provider<ConcurrencyController> concurrencyControllerProvider;
    public Provider<ProgressUpdateRequest> loginUseCaseProvider;
    public Provider<ActionsRequest> logoutUseCaseProvider;
    public Provider<OfflineSeriesRepository> downloadDaoProvider;
    public Provider<DownloadRepository> downloadRepositoryProvider;
    public Provider<OfflineSubtitlesRepository> downloadTaskDaoProvider;
    public Provider<DownloadController> controllerProvider;
    public Provider<CheckDeviceUseCase> profileUseCaseProvider;
    public Provider<PlayableTask> passwordUseCaseProvider;
    public Provider<CastController> castControllerProvider;
    public Provider<PlayerController> mainPresenterProvider;
    public Provider<ProfileRepository> offlineDaoProvider;
    public Provider<DownloadProgressView.OnDownloadClickListener> downloadProgressProvider;
    public Provider<DataSourceHolder> playbackOptionsProvider;
    /**
     * Wraps a ControlsFactory that the constructor creates directly. Unlike almost everything else
     * here, that object exists as soon as the component does, although the providers it holds are
     * still only read later.
     */
    public Provider<ControlsFactory> playerPresenterProvider;
    public Provider<EpgViewModel> dashboardPresenterProvider;
    public Provider<GetSettingsUseCase> sportsUseCaseProvider;
    public Provider<MyTvSettingsRequest> moviesUseCaseProvider;
    public Provider<RentalHistoryRequest> newsUseCaseProvider;
    public Provider<RemoveDeviceTask> kidsUseCaseProvider;
    public Provider<PinProtectionTask> musicUseCaseProvider;
    public Provider<ValidatePinUseCase> radioUseCaseProvider;
    public Provider<ActionsWithPinRequest> ratingUseCaseProvider;
    public Provider<SettingsViewModel> homePresenterProvider;
    public Provider<GetProductUseCase> subtitleUseCaseProvider;
    public Provider<SectionsRequest> audioUseCaseProvider;
    public Provider<ChannelActionsViewModel> menuPresenterProvider;
    public Provider<MovieDetailViewModel> notificationUseCaseProvider;
    public Provider<itemdetails.EpgViewModel> messageUseCaseProvider;
    public Provider<PlaybackActionsPresenter> sessionUseCaseProvider;
    public Provider<SearchViewModel> timerUseCaseProvider;
    public Provider<RibbonStructureRequest> parentalUseCaseProvider;
    public Provider<RibbonItemsRequest> pinUseCaseProvider;
    public Provider<RibbonViewModel> tvGuidePresenterProvider;
    public Provider<WatchlistTask> cacheUseCaseProvider;
    public Provider<WatchlistCategoryTask> syncUseCaseProvider;
    public Provider<WatchlistViewModel> scheduleUseCaseProvider;
    public Provider<WatchlistChannelsTask> statsUseCaseProvider;
    public Provider<WatchlistChannelsViewModel> reportUseCaseProvider;
    public Provider<PinValidationViewModel> imageLoaderProvider;
    public Provider<StartPageViewModel> imageCacheProvider;
    public Provider<CategoryPagerViewModel> trackingPresenterProvider;
    public Provider<ManageProfilesViewModel> settingsPresenterProvider;
    public Provider<PlayerViewModel> errorHandlerProvider;
    public Provider<DorvovikIdViewModel> logPresenterProvider;
    public Provider<SelectSubscriberViewModel> feedbackPresenterProvider;
    public Provider<SplashViewModel> supportPresenterProvider;
    public Provider<MyDownloadsViewModel> eventMapperProvider;
    public Provider<DownloadedEpisodesViewModel> eventListenerProvider;
    /**
     * Yields the ModelFactory built over the view-model map. It is memoized, so at most one
     * ModelFactory is created per component, however many screens ask for it.
     */
    public Provider<ModelFactory> jsonMapperProvider;
    public Provider<ChannelSetup> contextProvider;

    /**
     * The arguments split by role. provider feeds the executor, database and DAO factories;
     * appModule3 feeds the switching providers; apiConstants feeds the network and API factories;
     * dataModule feeds the repositories; the two preference holders feed preferences and
     * connectivity. Apart from the ControlsFactory and provider objects, nothing is created here,
     * because no get() is called.
     */
    public AppComponent(app.di2.PersistenceModule provider, AppModule appModule3,
            AppModule apiConstants, DataModule dataModule,
            SharedPreferencesHolder sharedPreferencesHolder,
            ConnectivityModule prefsAdapterImpl, Application application,
            SubcomponentMarker factory) {
        // appModule3 and apiConstants are both AppModule values but go to different places: the
        // first to use-case providers, the second to network factories. A caller may pass one
        // instance for both.
        this.appModule = appModule3;
        this.sessionProvider = new CoreSwitchingProvider(this);
        // A bare lambda with no DoubleCheck, so each get() constructs a new ScopedProvider, with
        // this component and the argument 2.
        this.eventBusProvider = () -> new ScopedProvider(this, null, 2);
        this.navigatorProvider = new ComponentProvider(this);
        // Read from a static field, so every component in the process starts from the same
        // underlying executor provider. Only the local wrapper created on the next line belongs to
        // this component.
        Provider sequentialExecutor = ExecutorHolder.sequentialExecutor;
        // The idiom used throughout is: wrap in DoubleCheck unless the provider already is one,
        // so a provider is never wrapped twice. Only the local reference is wrapped; the static
        // ExecutorHolder.sequentialExecutor is left as it is.
        Provider cachedSequentialExecutor = DoubleCheck.provider(sequentialExecutor);
        // AppProvidersFactory is used four times, and the trailing index picks what it builds: 1
        // gives the TaskExecutor, 2 the ItemListSaver, 3 the subtitles DAO and 0 the
        // download-click listener. Each index also expects different providers as its second
        // argument.
        Provider threadExecutorFactory = new AppProvidersFactory(provider, cachedSequentialExecutor, 1);
        this.threadExecutorProvider = DoubleCheck.provider(threadExecutorFactory);
        // ObjectFactories.factory is static, like the sequential executor. It gets a local
        // DoubleCheck wrapper before DaoFactory with index 0 turns it into the
        // PostExecutionThread.
        Provider postExecutionFactory = ObjectFactories.factory;
        Provider cachedPostExecutionFactory = DoubleCheck.provider(postExecutionFactory);
        // DaoFactory also appears later with indices 2 and 1 over appDatabaseProvider, for the
        // offline-series and download-source DAOs. Index 0 is the only use over the post-execution
        // factory.
        Provider postExecutionThreadFactory = new DaoFactory(provider, cachedPostExecutionFactory, 0);
        this.postExecutionThreadProvider = DoubleCheck.provider(postExecutionThreadFactory);
        // Fails fast, with an exception carrying this message, before any field after this point
        // is assigned. A null Application would otherwise surface only at the first get() of a
        // provider that needs it.
        Objects.requireNonNull(application, "instance cannot be null");
        InstanceProvider<Application> applicationInstance = new InstanceProvider<>(application);
        this.applicationProvider = applicationInstance;

        // Reassigning the local to its wrapped form matters: the RetrofitProvider below receives
        // settingsFactory, so it gets the same memoized provider that is stored in
        // settingsProvider, not the raw ProvidesFactory.
        Provider settingsFactory = new ProvidesFactory(sharedPreferencesHolder, applicationInstance);
        settingsFactory = DoubleCheck.provider(settingsFactory);
        this.settingsProvider = settingsFactory;

        // Start of the network chain. The cookie jar from this index-0 RetrofitProvider feeds
        // ApiProvider index 0, whose result feeds ApiServiceFactory index 0 to give
        // storageProvider. SdkConfigFactory then combines that client with the network monitor
        // into fileStorageProvider, which RetrofitProvider index 1 and ApiServiceFactory index 1
        // turn into the MiddlewareApi.
        Provider cacheFactory = new RetrofitProvider(apiConstants, settingsFactory, 0);
        cacheFactory = DoubleCheck.provider(cacheFactory);
        this.cacheProvider = cacheFactory;
        // ApiProvider is used again later with index 1 over fileStorageProvider and gsonProvider,
        // and there it yields the SmilOteApi. Index 0 here takes the Application and the cookie
        // jar instead.
        Provider apiFactory = new ApiProvider(apiConstants, applicationProvider, cacheFactory, 0);
        Provider cachedApiFactory = DoubleCheck.provider(apiFactory);
        Provider storageFactory = new ApiServiceFactory(apiConstants, cachedApiFactory, 0);
        this.storageProvider = DoubleCheck.provider(storageFactory);
        // ChannelRepositoryFactory with the persistence module yields the LoadingInterceptor. The
        // same class with channelRepositoryProvider, at the end of the constructor, yields the
        // ChannelSetup.
        Provider networkMonitorFactory = new ChannelRepositoryFactory(provider);
        networkMonitorFactory = DoubleCheck.provider(networkMonitorFactory);
        this.networkMonitorProvider = networkMonitorFactory;
        Provider fileStorageFactory = new SdkConfigFactory(apiConstants, applicationProvider,
                storageProvider, networkMonitorFactory);
        fileStorageFactory = DoubleCheck.provider(fileStorageFactory);
        this.fileStorageProvider = fileStorageFactory;
        // This factory is not memoized itself. It is reached only through the memoized
        // middlewareApiProvider built on the next line, which is its only consumer.
        RetrofitProvider middlewareRetrofitFactory = new RetrofitProvider(apiConstants, fileStorageFactory, 1);
        Provider middlewareApiFactory = new ApiServiceFactory(apiConstants, middlewareRetrofitFactory, 1);
        this.middlewareApiProvider = DoubleCheck.provider(middlewareApiFactory);
        // SharedPreferencesFactory has two roles: with the preferences holder and Application it
        // yields SharedPreferences, and with the connectivity module and a cached preferences
        // provider it yields the ConnectivityChecker.
        Provider sharedPreferencesFactory = new SharedPreferencesFactory(sharedPreferencesHolder,
                applicationProvider);
        sharedPreferencesFactory = DoubleCheck.provider(sharedPreferencesFactory);
        this.sharedPreferencesProvider = sharedPreferencesFactory;
        // SdkProviderFactory is used three ways, chosen by its arguments: here it yields the
        // PreferencesConfig token store; over the connectivity module it yields the intermediate
        // for the ConnectivityChecker; and over sharedPreferencesProvider and settingsProvider it
        // yields the PreferencesHolder.
        Provider tokenStoreFactory = new SdkProviderFactory(sharedPreferencesHolder, sharedPreferencesFactory);
        this.tokenStoreProvider = DoubleCheck.provider(tokenStoreFactory);
        // The channel repository depends on providers built below, so it starts as a delegate.
        DelegateProvider channelRepositoryDelegate = new DelegateProvider<>();
        this.channelRepositoryProvider = channelRepositoryDelegate;
        // gsonProvider is not wrapped in DoubleCheck. Consumers that each call get() are therefore
        // not promised a shared Gson instance by this code.
        ConverterProvider gsonFactory = new ConverterProvider(apiConstants);
        this.gsonProvider = gsonFactory;
        // The StartupState factory is handed the channel-repository delegate, not a finished
        // provider. Its later get() reaches the channel repository only after the delegate's
        // target has been set at the end of the cycle below.
        Provider remoteDataSourceFactory = new ChannelUseCaseProvider(dataModule,
                channelRepositoryDelegate, gsonFactory, applicationProvider, 0);
        this.remoteDataSourceProvider = DoubleCheck.provider(remoteDataSourceFactory);
        // ProvidesFactory is chosen by its first argument: with the preferences holder it yields
        // PreferenceKeys, with dataModule and Gson it yields this ErrorMapper, and with
        // apiConstants and storageProvider it yields the deviceId OkHttpClient.
        Provider authInterceptorFactory = new ProvidesFactory(dataModule, gsonProvider);
        this.authInterceptorProvider = DoubleCheck.provider(authInterceptorFactory);
        Provider preferencesFactory = new SdkProviderFactory(prefsAdapterImpl, applicationProvider);
        Provider cachedPreferencesFactory = DoubleCheck.provider(preferencesFactory);
        Provider httpClientFactory = new SharedPreferencesFactory(prefsAdapterImpl, cachedPreferencesFactory);
        this.httpClientProvider = DoubleCheck.provider(httpClientFactory);
        // Providers.factory is a static provider, like the other shared factories. The local
        // DoubleCheck wrapper makes the BookmarkUpdates instance single per component.
        Provider analyticsFactory = Providers.factory;
        analyticsFactory = DoubleCheck.provider(analyticsFactory);
        this.analyticsProvider = analyticsFactory;
        // The metadata repository gathers the middleware API, token store, startup state, error
        // mapper, connectivity checker and bookmark updates. All of them must already be assigned
        // here, which is why this appears after the network and preferences blocks.
        Provider metadataRepositoryFactory = new ChannelRepositoryProvider(dataModule,
                middlewareApiProvider, tokenStoreProvider, remoteDataSourceProvider,
                authInterceptorProvider, httpClientProvider, analyticsFactory);
        Provider cachedMetadataRepository;
        cachedMetadataRepository = DoubleCheck.provider(metadataRepositoryFactory);
        this.metadataRepositoryProvider = cachedMetadataRepository;
        // These four differ only in the trailing number, yet they land in fields of four different
        // types, so the number decides what is built. Across the whole constructor,
        // SwitchingProvider numbers 0 to 29 each occur exactly once, and SwitchingProvider2
        // numbers 0 to 17 each occur exactly once. Keep each number with its field when moving
        // lines. Unlike the repositories, these providers are not wrapped in DoubleCheck.
        this.playerControllerProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 14);
        // All four tasks in this group share the memoized metadataRepositoryProvider, whose get()
        // returns one RepositoryHolder. The task they build depends only on the trailing index.
        this.playbackControllerProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 10);
        this.streamControllerProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 13);
        this.trackControllerProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 15);
        // DatabaseFactory also switches on its index: 0 over the Application yields PlayDevice, 1
        // yields AppDatabase, and 2 over appDatabaseProvider yields the profile DAO.
        Provider playDeviceFactory = new DatabaseFactory(provider, applicationProvider, 0);
        Provider cachedPlayDevice;
        cachedPlayDevice = DoubleCheck.provider(playDeviceFactory);
        this.playDeviceProvider = cachedPlayDevice;
        // PlayDeviceSwitchingProvider takes a fifth provider. With index 1 that is the PlayDevice
        // and the result is a ChannelsMediaTask; with index 0, further down, it is the user
        // repository and the result is an AssociationUseCase.
        this.playerStateProvider =
                new PlayDeviceSwitchingProvider(
                        appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider,
                        playDeviceProvider, 1);
        // Memoized, so every DAO factory below that reads appDatabaseProvider works against one
        // AppDatabase instance per component.
        Provider appDatabaseFactory = new DatabaseFactory(provider, applicationProvider, 1);
        appDatabaseFactory = DoubleCheck.provider(appDatabaseFactory);
        this.appDatabaseProvider = appDatabaseFactory;

        Provider databaseHelperFactory = new AppProvidersFactory(provider, appDatabaseFactory, 2);
        this.databaseHelperProvider = DoubleCheck.provider(databaseHelperFactory);
        // Unlike the metadata repository, this MiddlewareQueryClient does not use the startup
        // state or bookmark updates. It is built from the API, token store, error mapper and
        // connectivity checker alone.
        Provider downloadStoreFactory = new DataSourceProvider(dataModule,
                middlewareApiProvider,
                tokenStoreProvider,
                authInterceptorProvider,
                httpClientProvider);
        this.downloadStoreProvider = DoubleCheck.provider(downloadStoreFactory);
        // This factory combines the memoized SharedPreferences and PreferenceKeys providers. The
        // wrapped result is used only by the user repository below.
        Provider preferenceStoreFactory = new SdkProviderFactory(sharedPreferencesProvider, settingsProvider);
        Provider cachedPreferenceStore;
        cachedPreferenceStore = DoubleCheck.provider(preferenceStoreFactory);
        this.preferenceStoreProvider = cachedPreferenceStore;
        // The session manager receives the channel-repository delegate as well. This is the second
        // edge that makes the cycle: the channel repository later depends on this provider through
        // programRepositoryProvider.
        Provider userRepositoryFactory = new SslClientProvider(dataModule,
                channelRepositoryProvider,
                remoteDataSourceProvider,
                downloadStoreProvider,
                cachedPreferenceStore,
                cacheProvider);
        this.userRepositoryProvider = DoubleCheck.provider(userRepositoryFactory);
        // Kept in a local because programRepositoryFactory takes it directly. The same object is
        // also stored in userStateProvider for the splash view model.
        SwitchingProvider2 userStateFactory =
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 14);
        this.userStateProvider = userStateFactory;
        // ControllerFactoryProvider is used seven times, and the index picks the product: 1 is
        // TerminalParametersRepository, 2 DvbChannelRepository, 0 HeartbeatController, 3
        // DownloadRepository, 5 MovieDetailViewModel, 6 WatchlistViewModel and 4
        // DorvovikIdViewModel. Each index needs its own argument providers in its own order.
        Provider programRepositoryFactory = new ControllerFactoryProvider(
                userStateFactory,
                remoteDataSourceProvider,
                gsonProvider, 1);
        this.programRepositoryProvider = DoubleCheck.provider(programRepositoryFactory);
        Provider epgRepositoryFactory = new ControllerFactoryProvider(
                applicationProvider,
                databaseHelperProvider,
                programRepositoryProvider, 2);
        this.epgRepositoryProvider = DoubleCheck.provider(epgRepositoryFactory);
        // The real channel repository takes the four metadata tasks, the ChannelsMediaTask, the
        // EPG repository and the program repository. Index 0 selects this role; the same class
        // with index 1 builds SettingsViewModel, and without an index it builds the metadata
        // repository.
        Provider channelRepositoryFactory = new ChannelRepositoryProvider(
                playerControllerProvider,
                playbackControllerProvider,
                streamControllerProvider,
                trackControllerProvider,
                playerStateProvider,
                epgRepositoryProvider,
                programRepositoryProvider, 0);
        channelRepositoryFactory = DoubleCheck.provider(channelRepositoryFactory);
        // Closes the cycle: the channel repository needs programRepositoryProvider, which needs
        // userStateFactory, which needs userRepositoryProvider, which was given the delegate. No
        // order of plain assignments satisfies that. The delegate may be set only once; a second
        // assignment throws IllegalStateException rather than silently replacing the target.
        if (channelRepositoryDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        channelRepositoryDelegate.delegate = channelRepositoryFactory;

        // Built after the delegate is set. This order is not required, since no get() runs during
        // construction, but the provider must exist before the heartbeat controller and splash
        // factories that take it.
        this.programMapperProvider =
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 4);
        // UpgradeChecker depends only on the program repository. It is memoized so that the
        // heartbeat controller and the splash view model, which both take
        // heartbeatControllerProvider, share one instance.
        Provider upgradeCheckerFactory = new UpgradeCheckerProvider(programRepositoryProvider);
        this.heartbeatControllerProvider = DoubleCheck.provider(upgradeCheckerFactory);
        Provider heartbeatControllerFactory = new ControllerFactoryProvider(
                programMapperProvider,
                programRepositoryProvider,
                heartbeatControllerProvider, 0);
        this.heartbeatControllerProvider2 = DoubleCheck.provider(heartbeatControllerFactory);
        this.liveStreamUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 21);
        // DependencyFactory's index selects the result: 1 over the Application and program
        // repository yields FingerprintTimer, 0 yields DataSourceHolder, and 2 over two use-case
        // providers yields CategoryPagerViewModel.
        Provider castSessionFactory = new DependencyFactory(
                applicationProvider,
                programRepositoryProvider, 1);
        this.castSessionProvider = DoubleCheck.provider(castSessionFactory);
        Provider smilOteApiFactory = new ApiProvider(
                apiConstants,
                fileStorageProvider,
                gsonProvider, 1);
        Provider cachedSmilOteApi;
        cachedSmilOteApi = DoubleCheck.provider(smilOteApiFactory);
        this.smilOteApiProvider = cachedSmilOteApi;
        // ChannelUseCaseProvider index 1 builds the PageLoadState over the SMIL API, download
        // store and cookie jar. Index 0 built the StartupState over the delegate, Gson and
        // Application.
        Provider channelListFactory = new ChannelUseCaseProvider(dataModule,
                cachedSmilOteApi,
                downloadStoreProvider,
                cacheProvider, 1);
        this.channelListProvider = DoubleCheck.provider(channelListFactory);
        // The switching providers differ in their fourth argument as well as their index. These
        // three read the PageLoadState, others read the metadata repository, the session manager
        // or the playback options. Moving an index without its repository argument would give a
        // task the wrong data source.
        this.smilUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        channelListProvider, 27);
        this.favoriteUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        channelListProvider, 18);
        this.recordingUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        channelListProvider, 29);
        this.vodUseCaseProvider =
                new PlayDeviceSwitchingProvider(
                        appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider,
                        userRepositoryProvider, 0);
        this.seriesUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 26);
        this.reminderUseCaseProvider =
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 0);
        this.searchUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 19);
        Provider deviceIdFactory = new ProvidesFactory(apiConstants, storageProvider);
        this.deviceIdProvider = DoubleCheck.provider(deviceIdFactory);
        // Index 0 yields the ConcurrencyController over the SMIL API and program repository. The
        // same class with index 1, over two metadata tasks, yields the itemdetails EpgViewModel.
        Provider concurrencyControllerFactory = new ConcurrencyControllerFactory(
                smilOteApiProvider,
                programRepositoryProvider, 0);
        this.concurrencyControllerProvider = DoubleCheck.provider(concurrencyControllerFactory);
        this.loginUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 0);
        this.logoutUseCaseProvider =
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 5);
        // Two-step DAO wiring: DaoFactory index 2 pulls a DAO from the shared AppDatabase, and
        // OfflineSeriesProvider index 0 wraps it into the OfflineSeriesRepository. Both steps are
        // memoized.
        Provider offlineSeriesDaoFactory = new DaoFactory(provider, appDatabaseProvider, 2);
        Provider cachedOfflineSeriesDao = DoubleCheck.provider(offlineSeriesDaoFactory);
        Provider downloadDaoFactory = new OfflineSeriesProvider(cachedOfflineSeriesDao, 0);
        this.downloadDaoProvider = DoubleCheck.provider(downloadDaoFactory);
        Provider downloadSourceDaoFactory = new DaoFactory(provider, appDatabaseProvider, 1);
        Provider cachedDownloadSourceDao = DoubleCheck.provider(downloadSourceDaoFactory);
        Provider downloadRepositoryFactory = new ControllerFactoryProvider(
                cachedDownloadSourceDao,
                remoteDataSourceProvider,
                programRepositoryProvider, 3);
        this.downloadRepositoryProvider = DoubleCheck.provider(downloadRepositoryFactory);
        Provider subtitlesDaoFactory = new AppProvidersFactory(provider, appDatabaseProvider, 3);
        Provider cachedSubtitlesDao = DoubleCheck.provider(subtitlesDaoFactory);
        Provider downloadTaskDaoFactory = new DownloadModuleProvider(cachedSubtitlesDao, 0);
        this.downloadTaskDaoProvider = DoubleCheck.provider(downloadTaskDaoFactory);
        // Twenty-one providers passed by position. Several share a generic type, such as the
        // OkHttpClient from deviceIdProvider, so keep the order exactly when editing. It takes the
        // channel-repository delegate, which is fine because the download controller is only
        // created on a later get().
        Provider downloadControllerFactory = new DownloadControllerProvider(
                applicationProvider,
                channelRepositoryProvider,
                liveStreamUseCaseProvider,
                castSessionProvider,
                smilUseCaseProvider, favoriteUseCaseProvider,
                recordingUseCaseProvider, vodUseCaseProvider,
                reminderUseCaseProvider,
                deviceIdProvider,
                remoteDataSourceProvider,
                concurrencyControllerProvider,
                playDeviceProvider, networkMonitorProvider,
                seriesUseCaseProvider, searchUseCaseProvider,
                downloadDaoProvider, downloadRepositoryProvider,
                downloadTaskDaoProvider,
                programRepositoryProvider,
                httpClientProvider);
        this.controllerProvider = DoubleCheck.provider(downloadControllerFactory);
        this.profileUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 3);
        this.passwordUseCaseProvider =
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 11);
        Provider castControllerFactory = new ControllerProvider(applicationProvider,
                channelRepositoryProvider, seriesUseCaseProvider,
                gsonProvider, 0);
        this.castControllerProvider = DoubleCheck.provider(castControllerFactory);
        // Twenty-nine providers by position. The order differs from the download controller's
        // list; for example, seriesUseCaseProvider comes before reminderUseCaseProvider here.
        // Check the PlayerFactory constructor rather than copying the list above. It depends on
        // controllerProvider and castControllerProvider, so it must come after both.
        Provider mainPresenterFactory = new PlayerFactory(applicationProvider,
                channelRepositoryProvider, liveStreamUseCaseProvider,
                castSessionProvider, smilUseCaseProvider,
                favoriteUseCaseProvider,
                recordingUseCaseProvider, vodUseCaseProvider,
                seriesUseCaseProvider, reminderUseCaseProvider,
                searchUseCaseProvider,
                deviceIdProvider,
                remoteDataSourceProvider,
                concurrencyControllerProvider,
                playDeviceProvider, loginUseCaseProvider,
                logoutUseCaseProvider, networkMonitorProvider,
                controllerProvider, downloadRepositoryProvider,
                downloadTaskDaoProvider, gsonProvider,
                programRepositoryProvider, downloadDaoProvider,
                epgRepositoryProvider, profileUseCaseProvider,
                passwordUseCaseProvider, castControllerProvider,
                analyticsProvider);
        this.mainPresenterProvider = DoubleCheck.provider(mainPresenterFactory);
        // Same two-step DAO pattern: DatabaseFactory index 2 yields the profile DAO from the
        // shared database, and RepositoryProvider index 0 wraps it into ProfileRepository.
        Provider profileDaoFactory = new DatabaseFactory(provider, appDatabaseProvider, 2);
        Provider cachedProfileDao = DoubleCheck.provider(profileDaoFactory);
        Provider offlineDaoFactory = new RepositoryProvider(cachedProfileDao, 0);
        this.offlineDaoProvider = DoubleCheck.provider(offlineDaoFactory);
        // Depends on the memoized DownloadController, so the download-click listener and the
        // player controller see the same controller instance.
        Provider downloadProgressFactory = new AppProvidersFactory(provider, controllerProvider, 0);
        this.downloadProgressProvider = DoubleCheck.provider(downloadProgressFactory);
        Provider playbackOptionsFactory = new DependencyFactory(
                downloadStoreProvider,
                remoteDataSourceProvider, 0);
        this.playbackOptionsProvider = DoubleCheck.provider(playbackOptionsFactory);
        // Bundles three providers without calling them. The ControlsFactory created from it can
        // exist eagerly without forcing the use cases or session manager to be built.
        Container associationDependencies = new Container(
                vodUseCaseProvider,
                logoutUseCaseProvider,
                userRepositoryProvider);
        ControlsFactory controlsFactory = new ControlsFactory(associationDependencies);
        this.playerPresenterProvider = new InstanceProvider<>(controlsFactory);
        // From here on, the view-model providers are not wrapped in DoubleCheck. They are
        // gathered into the map at 869.
        this.dashboardPresenterProvider =
                new ChannelsViewModelFactory(
                        playerControllerProvider,
                        playbackControllerProvider,
                        streamControllerProvider,
                        trackControllerProvider, epgRepositoryProvider,
                        channelRepositoryProvider, 0);
        // Seven use cases feed SettingsViewModel through ChannelRepositoryProvider index 1. All of
        // them read the session manager, and the two switching classes are mixed, so each index
        // belongs to the class it appears with.
        this.sportsUseCaseProvider = new SwitchingProvider(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 25);
        this.moviesUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 6);
        this.newsUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 10);
        this.kidsUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 9);
        this.musicUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 7);
        this.radioUseCaseProvider = new SwitchingProvider(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 5);
        this.ratingUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 12);
        this.homePresenterProvider = new ChannelRepositoryProvider(
                sportsUseCaseProvider, moviesUseCaseProvider,
                newsUseCaseProvider, kidsUseCaseProvider,
                musicUseCaseProvider, radioUseCaseProvider,
                ratingUseCaseProvider, 1);

        this.subtitleUseCaseProvider = new SwitchingProvider(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                metadataRepositoryProvider, 24);
        this.audioUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                metadataRepositoryProvider, 8);
        // ChannelsViewModelFactory's index selects the view model: 0 gives the channels
        // EpgViewModel, 2 ChannelActionsViewModel and 1 ManageProfilesViewModel. Each takes six
        // argument providers in its own order.
        this.menuPresenterProvider = new ChannelsViewModelFactory(
                searchUseCaseProvider,
                subtitleUseCaseProvider,
                vodUseCaseProvider,
                audioUseCaseProvider,
                logoutUseCaseProvider,
                downloadRepositoryProvider, 2);
        this.notificationUseCaseProvider = new ControllerFactoryProvider(
                searchUseCaseProvider,
                vodUseCaseProvider,
                logoutUseCaseProvider, 5);
        this.messageUseCaseProvider = new ConcurrencyControllerFactory(
                playerControllerProvider,
                streamControllerProvider, 1);
        this.sessionUseCaseProvider = new PresenterFactory(
                logoutUseCaseProvider,
                vodUseCaseProvider,
                passwordUseCaseProvider,
                epgRepositoryProvider,
                searchUseCaseProvider, 0);
        // The SwitchingProvider2 with index 13 is created inline and stored in no field, so only
        // SearchViewModel's factory holds it.
        this.timerUseCaseProvider = new ViewModelFactory(
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider,
                        13));
        // These two tasks read the DataSourceHolder from playbackOptionsProvider, not a
        // repository. RibbonViewModel and CategoryPagerViewModel both take pinUseCaseProvider from
        // here.
        this.parentalUseCaseProvider = new SwitchingProvider(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                playbackOptionsProvider, 17);
        this.pinUseCaseProvider = new SwitchingProvider(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                playbackOptionsProvider, 16);
        this.tvGuidePresenterProvider = new ControllerProvider(
                parentalUseCaseProvider,
                pinUseCaseProvider, vodUseCaseProvider,
                epgRepositoryProvider, 2);
        this.cacheUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 3);
        this.syncUseCaseProvider = new SwitchingProvider2(appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 1);
        this.scheduleUseCaseProvider = new ControllerFactoryProvider(
                cacheUseCaseProvider,
                syncUseCaseProvider,
                logoutUseCaseProvider, 6);
        this.statsUseCaseProvider = new SwitchingProvider2(
                appModule3,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider, 2);
        // PresenterFactory index 1 yields WatchlistChannelsViewModel from five providers,
        // including an inline SwitchingProvider2 with index 15 over the metadata repository. Index
        // 0 yielded PlaybackActionsPresenter.
        this.reportUseCaseProvider = new PresenterFactory(
                statsUseCaseProvider,
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider,
                        15),
                epgRepositoryProvider,
                programRepositoryProvider,
                analyticsProvider, 1);
        // Stored through a raw Provider cast, so the compiler does not check that get() returns
        // the field's type; the index decides it. Index 1 over SwitchingProvider2 index 17 yields
        // PinValidationViewModel, and index 0 below yields StartPageViewModel.
        this.imageLoaderProvider = (Provider) new ServiceProvider(
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 17), 1);
        this.imageCacheProvider = (Provider) new ServiceProvider(
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 7), 0);
        this.trackingPresenterProvider = new DependencyFactory(
                pinUseCaseProvider,
                logoutUseCaseProvider, 2);
        // Six inline SwitchingProvider instances over the session manager. None is stored in a
        // field, so ManageProfilesViewModel's factory is their only holder.
        this.settingsPresenterProvider = new ChannelsViewModelFactory(
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 23),
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 4),
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 2),
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 1),
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 9),
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 12), 1);
        // ControllerProvider index 1 builds PlayerViewModel from two inline metadata tasks plus
        // the shared search and EPG providers. Index 0 built CastController, and index 2 built
        // RibbonViewModel.
        this.errorHandlerProvider = new ControllerProvider(
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 22),
                searchUseCaseProvider,
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        metadataRepositoryProvider, 20),
                epgRepositoryProvider, 1);
        this.logPresenterProvider = new ControllerFactoryProvider(
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 16),
                ratingUseCaseProvider,
                new SwitchingProvider2(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 11), 4);
        // OfflineSeriesProvider index 1 wraps one inline session task into
        // SelectSubscriberViewModel. Index 0 wrapped the offline-series DAO.
        this.feedbackPresenterProvider = new OfflineSeriesProvider(
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 8), 1);
        // The splash factory mixes two inline session tasks with several shared providers,
        // including both heartbeat providers and the user-state task that also feeds the program
        // repository.
        this.supportPresenterProvider = new SplashViewModelFactory(
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 6),
                heartbeatControllerProvider2, programMapperProvider,
                userStateProvider, programRepositoryProvider,
                heartbeatControllerProvider,
                new SwitchingProvider(appModule3,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        userRepositoryProvider, 28),
                remoteDataSourceProvider);
        // DownloadModuleProvider index 2 and RepositoryProvider index 1 both build download
        // screens from the same memoized DownloadRepository, so the two screens read one
        // repository.
        this.eventMapperProvider = new DownloadModuleProvider(
                downloadRepositoryProvider, 2);
        this.eventListenerProvider = new RepositoryProvider(
                downloadRepositoryProvider, 1);
        // The 24 equals the number of put calls that follow. Keep the two in step when adding or
        // removing a view model.
        MapBuilder mapBuilder = new MapBuilder<>(24, null);
        mapBuilder.put(EpgViewModel.class, dashboardPresenterProvider);
        mapBuilder.put(SettingsViewModel.class, homePresenterProvider);
        mapBuilder.put(ChannelActionsViewModel.class, menuPresenterProvider);
        mapBuilder.put(MovieDetailViewModel.class, notificationUseCaseProvider);
        // Two distinct classes are named EpgViewModel; the fully qualified name keeps this
        // itemdetails key separate from the player.channels key above.
        mapBuilder.put(itemdetails.EpgViewModel.class, messageUseCaseProvider);
        mapBuilder.put(PlaybackActionsPresenter.class, sessionUseCaseProvider);
        mapBuilder.put(SearchViewModel.class, timerUseCaseProvider);
        mapBuilder.put(RibbonViewModel.class, tvGuidePresenterProvider);
        mapBuilder.put(WatchlistViewModel.class, scheduleUseCaseProvider);
        mapBuilder.put(WatchlistChannelsViewModel.class, reportUseCaseProvider);
        mapBuilder.put(PinValidationViewModel.class, imageLoaderProvider);
        mapBuilder.put(StartPageViewModel.class, imageCacheProvider);
        mapBuilder.put(CategoryPagerViewModel.class, trackingPresenterProvider);
        // Four entries use static providers rather than ones built here. Those view models take
        // none of this component's dependencies, and their providers are shared by every
        // component.
        mapBuilder.put(StateMachineHolder.class, ProviderHolder.factory);
        mapBuilder.put(ManageProfilesViewModel.class, settingsPresenterProvider);
        mapBuilder.put(PlayerViewModel.class, errorHandlerProvider);
        mapBuilder.put(ProfileViewModel.class, SettingsDefaults.defaults);
        mapBuilder.put(OnboardingViewModel.class, SharedDependencies.dependency);
        mapBuilder.put(DefaultStoreProvider.class, AppProviders.DEFAULT_MAP_PROVIDER);
        mapBuilder.put(DorvovikIdViewModel.class, logPresenterProvider);
        mapBuilder.put(SelectSubscriberViewModel.class, feedbackPresenterProvider);
        mapBuilder.put(SplashViewModel.class, supportPresenterProvider);
        mapBuilder.put(MyDownloadsViewModel.class, eventMapperProvider);
        mapBuilder.put(DownloadedEpisodesViewModel.class, eventListenerProvider);
        // The map is a LinkedHashMap, so iteration follows the order of the put calls above.
        LinkedHashMap viewModelMap = mapBuilder.map;
        MapProvider viewModelMapProvider = new MapProvider<>(viewModelMap, null);
        // DownloadModuleProvider with index 1 turns the map provider into the ModelFactory. It is
        // wrapped on the next line, so the map feeds at most one ModelFactory per component.
        Provider viewModelFactory = new DownloadModuleProvider(viewModelMapProvider, 1);
        this.jsonMapperProvider = DoubleCheck.provider(viewModelFactory);
        // Built over the channel-repository delegate, which was filled earlier. ChannelSetup is
        // memoized like the other shared services.
        Provider channelSetupFactory = new ChannelRepositoryFactory(channelRepositoryProvider);
        this.contextProvider = DoubleCheck.provider(channelSetupFactory);
    }

    /**
     * All the static builders follow one pattern. They call get() on the executor, post-execution
     * thread and session providers first, then null-check the module and the three results, then
     * construct with new. Every call returns a fresh request, while its three dependencies are the
     * component's shared memoized instances.
     */
    public static NavigationMenuPinRequest navigationMenuPinRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        // The first get() on any memoized provider builds that object and everything behind it. A
        // call here can therefore trigger construction of the session manager's whole chain,
        // including the channel-repository cycle.
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        // The module is only checked, never used, and the check runs after the three get() calls.
        // A null module is reported only after those dependencies have been built.
        Objects.requireNonNull(appModule);
        // Each check throws with the parameter name given here if its value is null, so the
        // failure names the missing dependency rather than pointing at the constructor call.
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new NavigationMenuPinRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Builds StartPageViewModel directly, outside the view-model map. The SwitchUserTask is
     * created fresh for this call and wrapped, so each call yields a new view model with its own
     * task.
     */
    public static StartPageViewModel startPageViewModel(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        SwitchUserTask switchUserTask = new SwitchUserTask(taskExecutor, postExecutionThread, sessionManager);
        return new StartPageViewModel(switchUserTask);
    }

    /**
     * Same three-dependency pattern. Only the session manager varies its role by request type; the
     * executor and post-execution thread are always the component-wide memoized instances.
     */
    public static SaveOnboardingUseCase saveOnboardingUseCase(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new SaveOnboardingUseCase(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Returns a new CreateProfileRequest on every call. Callers that need to reuse one must keep
     * the returned object themselves, because nothing here caches it.
     */
    public static CreateProfileRequest createProfileRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new CreateProfileRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * The get() calls run in a fixed order: executor, post-execution thread, then session manager.
     * If building one of them throws, the later ones are not requested.
     */
    public static StartPageTicketRequest startPageTicketRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new StartPageTicketRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Like the start-page builder, this wraps a freshly made task, here a StartPageTask, into a
     * new SelectSubscriberViewModel. The map entry for SelectSubscriberViewModel goes through its
     * own factory instead.
     */
    public static SelectSubscriberViewModel selectSubscriberViewModel(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        StartPageTask startPageTask = new StartPageTask(taskExecutor, postExecutionThread, sessionManager);
        return new SelectSubscriberViewModel(startPageTask);
    }

    /**
     * Returns a new BuyNowRequest bound to the shared executor, post-execution thread and session
     * manager; no state is kept between calls.
     */
    public static BuyNowRequest buyNowRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new BuyNowRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Same pattern; only the local variable name differs from the neighbouring builders. The check
     * message still names userRepository, matching the constructor parameter it guards.
     */
    public static PrivacyRequest privacyRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager userRepository = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new PrivacyRequest(taskExecutor, postExecutionThread, userRepository);
    }

    /**
     * Builds a new LoginStateTask on each call. The reminderUseCaseProvider field also yields
     * LoginStateTask, through SwitchingProvider2 index 0, for code that uses the provider graph
     * instead of this method.
     */
    public static LoginStateTask loginStateTask(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new LoginStateTask(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Same three-dependency pattern, returning a new StartPageAltTask each time.
     */
    public static StartPageAltTask startPageAltTask(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new StartPageAltTask(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Returns a new SsoLoginTask over the shared session manager, so state held by that manager is
     * visible to every task built here.
     */
    public static SsoLoginTask ssoLoginTask(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new SsoLoginTask(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Returns a new GuestLoginTask. A null from any provider stops construction at the matching
     * check, before the task exists.
     */
    public static GuestLoginTask guestLoginTask(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new GuestLoginTask(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Same pattern, returning a new StartPageContentRequest on each call.
     */
    public static StartPageContentRequest startPageContentRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new StartPageContentRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Builds a new GetSimpleProfileUseCase on each call. The seriesUseCaseProvider field yields
     * the same type through SwitchingProvider index 26 for code wired through providers.
     */
    public static GetSimpleProfileUseCase getSimpleProfileUseCase(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new GetSimpleProfileUseCase(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * The one builder that reads metadataRepositoryProvider instead of the session manager. Its
     * null check is labelled metadataRepository, and the first call may build the metadata
     * repository's network and preferences chain.
     */
    public static LearningActionTask learningActionTask(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        RepositoryHolder metadataRepository = component.metadataRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        return new LearningActionTask(taskExecutor, postExecutionThread, metadataRepository);
    }

    /**
     * Same session-manager pattern, returning a new AssociationsRequest on each call.
     */
    public static AssociationsRequest associationsRequest(AppComponent component) {
        AppModule appModule = component.appModule;
        Provider<TaskExecutor> provider = component.threadExecutorProvider;
        TaskExecutor taskExecutor = provider.get();
        PostExecutionThread postExecutionThread = component.postExecutionThreadProvider.get();
        SessionManager sessionManager = component.userRepositoryProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(taskExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(sessionManager, "userRepository");
        return new AssociationsRequest(taskExecutor, postExecutionThread, sessionManager);
    }

    /**
     * Hands out the ControlsFactory created in the constructor through its provider. Unlike the
     * static builders, this is an instance method and involves no executor or repository lookups.
     */
    public ControlsFactory playerPresenterFactory() {
        return playerPresenterProvider.get();
    }
}
