package app.playback;

import android.app.Application;

import app.content.DvbChannelRepository;
import app.content.StartupState;
import app.download.BookmarkUpdates;
import app.download.TerminalParametersRepository;
import network.interceptors.LoadingInterceptor;
import app.repository.offline.DownloadRepository;
import app.repository.offline.OfflineSeriesRepository;
import app.repository.offline.OfflineSubtitlesRepository;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.request.CheckDeviceUseCase;
import app.request.GetSimpleProfileUseCase;
import app.request.GetSmilUseCase;
import app.request.GetThumbnailUseCase;
import app.request.LoginStateTask;
import app.request.PlayEntityRequest;
import app.request.PlayableRequest;
import app.request.PlayableTask;
import app.request.ProgressUpdateRequest;
import app.request.RepositoryRequest;

import dt.ote.poc.controllers.CastController;
import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.player.ConcurrencyController;

/**
 * Every get() builds a new PlayerController and resolves the providers at that moment.
 */
public final class PlayerFactory implements bl.a_2 {
    public final bl.a_2<Application> applicationProvider;
    public final bl.a_2<FingerprintTimer> stateProvider;
    public final bl.a_2<PlayEntityRequest> sessionProvider;
    public final bl.a_2<GetSmilUseCase> dataSourceProvider;
    public final bl.a_2<RepositoryRequest> repositoryProvider2;
    public final bl.a_2<GetThumbnailUseCase> networkProvider;
    public final bl.a_2<AssociationUseCase> cacheProvider;
    public final bl.a_2<LoginStateTask> parserProvider;
    public final bl.a_2<GetSimpleProfileUseCase> storeProvider;
    public final bl.a_2<DownloadController> controllerProvider;
    public final bl.a_2<DownloadRepository> drmProvider;
    public final bl.a_2<ChannelRepository> channelRepositoryProvider;
    public final bl.a_2<StartupState> deviceConfigProvider;
    public final bl.a_2<mo.x0_2> configProvider;
    public final bl.a_2<CheckDeviceUseCase> adapterProvider;
    public final bl.a_2<ConcurrencyController> concurrencyControllerProvider;
    public final bl.a_2<PlayDevice> playDeviceProvider;
    public final bl.a_2<ProgressUpdateRequest> castSessionProvider;
    public final bl.a_2<ActionsRequest> bookmarkProvider;
    public final bl.a_2<LoadingInterceptor> analyticsProvider;
    public final bl.a_2<OfflineSubtitlesRepository> subtitleProvider;
    public final bl.a_2<OfflineSeriesRepository> trackProvider;
    public final bl.a_2<TerminalParametersRepository> timeProvider;
    public final bl.a_2<DvbChannelRepository> adProvider;
    public final bl.a_2<PlayableTask> tokenProvider;
    public final bl.a_2<PlayableRequest> policyProvider;
    public final bl.a_2<CastController> castControllerProvider;
    public final bl.a_2<com.google.gson.h_2> gsonProvider;
    public final bl.a_2<BookmarkUpdates> clockProvider;


    /**
     * Parameters follow the order in which get() passes them to PlayerController; the field
     * declaration order differs and has no effect.
     */
    public PlayerFactory(bl.a_2<Application> application,
             bl.a_2<ChannelRepository> repository,
             bl.a_2<PlayEntityRequest> session,
             bl.a_2<FingerprintTimer> state,
             bl.a_2<GetSmilUseCase> dataSource,
             bl.a_2<RepositoryRequest> repositoryProvider2,
             bl.a_2<GetThumbnailUseCase> intent,
             bl.a_2<AssociationUseCase> cache,
             bl.a_2<GetSimpleProfileUseCase> store,
             bl.a_2<LoginStateTask> parser,
             bl.a_2<PlayableRequest> policy,
             bl.a_2<mo.x0_2> configProvider,
             bl.a_2<StartupState> deviceConfigProvider,
             bl.a_2<ConcurrencyController> concurrencyControllerProvider,
             bl.a_2<PlayDevice> playDeviceProvider,
             bl.a_2<ProgressUpdateRequest> castSessionProvider,
             bl.a_2<ActionsRequest> bookmarkProvider,
             bl.a_2<LoadingInterceptor> analyticsProvider,
             bl.a_2<DownloadController> controllerProvider,
             bl.a_2<DownloadRepository> drmProvider,
             bl.a_2<OfflineSubtitlesRepository> subtitleProvider,
             bl.a_2<com.google.gson.h_2> gsonProvider,
             bl.a_2<TerminalParametersRepository> timeProvider,
             bl.a_2<OfflineSeriesRepository> trackProvider,
             bl.a_2<DvbChannelRepository> adProvider,
             bl.a_2<CheckDeviceUseCase> adapterProvider,
             bl.a_2<PlayableTask> tokenProvider,
             bl.a_2<CastController> castControllerProvider,
             bl.a_2<BookmarkUpdates> clockProvider)
    {
        // Each field takes the argument at the same position, so intent is stored as
        // networkProvider.
        this.applicationProvider = application;
        this.channelRepositoryProvider = repository;
        this.sessionProvider = session;
        this.stateProvider = state;
        this.dataSourceProvider = dataSource;
        this.repositoryProvider2 = repositoryProvider2;
        this.networkProvider = intent;
        this.cacheProvider = cache;
        this.storeProvider = store;
        this.parserProvider = parser;
        this.policyProvider = policy;
        this.configProvider = configProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.concurrencyControllerProvider = concurrencyControllerProvider;
        this.playDeviceProvider = playDeviceProvider;
        this.castSessionProvider = castSessionProvider;
        this.bookmarkProvider = bookmarkProvider;
        this.analyticsProvider = analyticsProvider;
        this.controllerProvider = controllerProvider;
        this.drmProvider = drmProvider;
        this.subtitleProvider = subtitleProvider;
        this.gsonProvider = gsonProvider;
        this.timeProvider = timeProvider;
        this.trackProvider = trackProvider;
        this.adProvider = adProvider;
        this.adapterProvider = adapterProvider;
        this.tokenProvider = tokenProvider;
        this.castControllerProvider = castControllerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the PlayerController constructor order. Five of them (controller,
        // drm, ad, adapter, token, cast controller providers) are handed over as ue.b_2.a of the
        // provider itself rather than its get() result.
        return new PlayerController(
                this.applicationProvider.get(),
                this.channelRepositoryProvider.get(),
                this.sessionProvider.get(),
                this.stateProvider.get(),
                this.dataSourceProvider.get(),
                this.repositoryProvider2.get(),
                this.networkProvider.get(),
                this.cacheProvider.get(),
                this.storeProvider.get(),
                this.parserProvider.get(),
                this.policyProvider.get(),
                this.configProvider.get(),
                this.deviceConfigProvider.get(),
                this.concurrencyControllerProvider.get(),
                this.playDeviceProvider.get(),
                this.castSessionProvider.get(),
                this.bookmarkProvider.get(),
                this.analyticsProvider.get(),
                ue.b_2.a(this.controllerProvider),
                ue.b_2.a(this.drmProvider),
                this.subtitleProvider.get(),
                this.gsonProvider.get(),
                this.timeProvider.get(),
                this.trackProvider.get(),
                ue.b_2.a(this.adProvider),
                ue.b_2.a(this.adapterProvider),
                ue.b_2.a(this.tokenProvider),
                ue.b_2.a(this.castControllerProvider),
                this.clockProvider.get());
    }
}
