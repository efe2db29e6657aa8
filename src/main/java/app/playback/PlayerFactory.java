/*
 * Dagger-style provider that assembles a PlayerController from twenty-nine injected providers. The
 * constructor only stores the providers, so nothing is resolved until get() is called. Each get()
 * builds a new controller: it calls get() on twenty-three providers in argument order and wraps
 * the other six in DoubleCheck.lazy. Those six dependencies are fetched only when the controller
 * first reads them, and the same instance is returned after that. Whether the eagerly resolved
 * values are new or shared depends on each provider's own scope.
 */
package app.playback;

import dagger.internal.DoubleCheck;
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
import app.request.LicenseUrlRequest;

import dt.ote.poc.controllers.CastController;
import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.player.ConcurrencyController;

public final class PlayerFactory implements javax.inject.Provider {
    /**
     * Field names do not always match the type they hold or the constructor parameter that fills
     * them; for example, networkProvider holds the GetThumbnailUseCase provider received as
     * intent. The generic type is what links each field to its PlayerController argument.
     */
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<FingerprintTimer> stateProvider;
    public final javax.inject.Provider<PlayEntityRequest> sessionProvider;
    public final javax.inject.Provider<GetSmilUseCase> dataSourceProvider;
    public final javax.inject.Provider<LicenseUrlRequest> repositoryProvider2;
    public final javax.inject.Provider<GetThumbnailUseCase> networkProvider;
    public final javax.inject.Provider<AssociationUseCase> cacheProvider;
    public final javax.inject.Provider<LoginStateTask> parserProvider;
    public final javax.inject.Provider<GetSimpleProfileUseCase> storeProvider;
    public final javax.inject.Provider<DownloadController> controllerProvider;
    public final javax.inject.Provider<DownloadRepository> drmProvider;
    public final javax.inject.Provider<ChannelRepository> channelRepositoryProvider;
    public final javax.inject.Provider<StartupState> deviceConfigProvider;
    public final javax.inject.Provider<okhttp3.OkHttpClient> configProvider;
    public final javax.inject.Provider<CheckDeviceUseCase> adapterProvider;
    public final javax.inject.Provider<ConcurrencyController> concurrencyControllerProvider;
    public final javax.inject.Provider<PlayDevice> playDeviceProvider;
    public final javax.inject.Provider<ProgressUpdateRequest> castSessionProvider;
    public final javax.inject.Provider<ActionsRequest> bookmarkProvider;
    public final javax.inject.Provider<LoadingInterceptor> analyticsProvider;
    public final javax.inject.Provider<OfflineSubtitlesRepository> subtitleProvider;
    public final javax.inject.Provider<OfflineSeriesRepository> trackProvider;
    public final javax.inject.Provider<TerminalParametersRepository> timeProvider;
    public final javax.inject.Provider<DvbChannelRepository> adProvider;
    public final javax.inject.Provider<PlayableTask> tokenProvider;
    public final javax.inject.Provider<PlayableRequest> policyProvider;
    public final javax.inject.Provider<CastController> castControllerProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<BookmarkUpdates> clockProvider;


    /**
     * Parameters come in PlayerController's argument order, not field declaration order, and are
     * stored unchanged. Every parameter has a distinct Provider type, so swapping two of them
     * fails to compile. No parameter is null-checked here.
     */
    public PlayerFactory(javax.inject.Provider<Application> application,
             javax.inject.Provider<ChannelRepository> repository,
             javax.inject.Provider<PlayEntityRequest> session,
             javax.inject.Provider<FingerprintTimer> state,
             javax.inject.Provider<GetSmilUseCase> dataSource,
             javax.inject.Provider<LicenseUrlRequest> repositoryProvider2,
             javax.inject.Provider<GetThumbnailUseCase> intent,
             javax.inject.Provider<AssociationUseCase> cache,
             javax.inject.Provider<GetSimpleProfileUseCase> store,
             javax.inject.Provider<LoginStateTask> parser,
             javax.inject.Provider<PlayableRequest> policy,
             javax.inject.Provider<okhttp3.OkHttpClient> configProvider,
             javax.inject.Provider<StartupState> deviceConfigProvider,
             javax.inject.Provider<ConcurrencyController> concurrencyControllerProvider,
             javax.inject.Provider<PlayDevice> playDeviceProvider,
             javax.inject.Provider<ProgressUpdateRequest> castSessionProvider,
             javax.inject.Provider<ActionsRequest> bookmarkProvider,
             javax.inject.Provider<LoadingInterceptor> analyticsProvider,
             javax.inject.Provider<DownloadController> controllerProvider,
             javax.inject.Provider<DownloadRepository> drmProvider,
             javax.inject.Provider<OfflineSubtitlesRepository> subtitleProvider,
             javax.inject.Provider<com.google.gson.Gson> gsonProvider,
             javax.inject.Provider<TerminalParametersRepository> timeProvider,
             javax.inject.Provider<OfflineSeriesRepository> trackProvider,
             javax.inject.Provider<DvbChannelRepository> adProvider,
             javax.inject.Provider<CheckDeviceUseCase> adapterProvider,
             javax.inject.Provider<PlayableTask> tokenProvider,
             javax.inject.Provider<CastController> castControllerProvider,
             javax.inject.Provider<BookmarkUpdates> clockProvider)
    {
        // Assignments follow the parameter list. A new dependency needs a field, a parameter, an
        // assignment and a get() argument placed where PlayerController's constructor expects it.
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

    /**
     * Called once for each PlayerController needed. Eager arguments are resolved left to right, so
     * a provider that throws stops construction before later providers run. DoubleCheck.lazy wraps
     * a provider in a Lazy that calls its get() only on the first Lazy.get() and caches the result
     * with double-checked locking. Each controller therefore creates its download controller,
     * download repository, DVB channel repository, device check, playable task and cast controller
     * on demand and keeps one of each. A new controller gets new Lazy wrappers.
     */
    @Override
    public Object get() {
        // Arguments must stay in the PlayerController constructor order. Five of them (controller,
        // drm, ad, adapter, token, cast controller providers) are handed over as DoubleCheck.lazy of the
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
                DoubleCheck.lazy(this.controllerProvider),
                DoubleCheck.lazy(this.drmProvider),
                this.subtitleProvider.get(),
                this.gsonProvider.get(),
                this.timeProvider.get(),
                this.trackProvider.get(),
                DoubleCheck.lazy(this.adProvider),
                DoubleCheck.lazy(this.adapterProvider),
                DoubleCheck.lazy(this.tokenProvider),
                DoubleCheck.lazy(this.castControllerProvider),
                this.clockProvider.get());
    }
}
