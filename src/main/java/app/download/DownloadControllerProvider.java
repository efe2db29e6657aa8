/*
 * Builds the offline download controller from dependency providers. The constructor only stores
 * the providers, so nothing in the graph is looked up until get() runs. Each get() asks the needed
 * providers for their current instances, takes the DAO from the repository it received, and hands
 * everything to one DownloadController constructor call. The result goes straight back to the
 * caller; this class keeps no reference to it, and no state changes between calls.
 */
package app.download;

import android.app.Application;

import app.content.StartupState;
import app.network.ConnectivityChecker;
import app.playback.FingerprintTimer;
import app.repository.offline.DownloadRepository;
import app.repository.offline.OfflineSeriesRepository;
import app.repository.offline.OfflineSubtitlesRepository;
import app.request.AssociationUseCase;
import app.request.GetSimpleProfileUseCase;
import app.request.GetSmilUseCase;
import app.request.GetThumbnailUseCase;
import app.request.LicenseUrlRequest;
import app.request.LoginStateTask;
import app.request.PlayEntityRequest;
import app.request.PlayableRequest;

import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.player.ConcurrencyController;

import javax.inject.Provider;

import network.interceptors.LoadingInterceptor;
import okhttp3.OkHttpClient;

/**
 * AppComponent's factory of the DownloadController (cached there): it is handed the component's
 * player providers in the order of AppComponent's call and builds a new controller on every get()
 * from the twelve it needs. The downloads DAO is the download repository's own (DownloadRepository.dao).
 */
public final class DownloadControllerProvider implements Provider<DownloadController> {
    /**
     * Each field holds a provider rather than an instance, so whether two controllers share a
     * dependency is decided by that provider's own scope, not by this class.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<ChannelRepository> channelRepositoryProvider;
    public final Provider<PlayEntityRequest> playEntityRequestProvider;
    public final Provider<FingerprintTimer> fingerprintTimerProvider;
    public final Provider<GetSmilUseCase> smilUseCaseProvider;
    public final Provider<LicenseUrlRequest> licenseUrlRequestProvider;
    public final Provider<GetThumbnailUseCase> thumbnailUseCaseProvider;
    public final Provider<AssociationUseCase> associationUseCaseProvider;
    public final Provider<LoginStateTask> loginStateTaskProvider;
    public final Provider<OkHttpClient> okHttpProvider;
    public final Provider<StartupState> startupStateProvider;
    public final Provider<ConcurrencyController> concurrencyControllerProvider;
    public final Provider<PlayDevice> playDeviceProvider;
    public final Provider<LoadingInterceptor> loadingInterceptorProvider;
    public final Provider<GetSimpleProfileUseCase> simpleProfileUseCaseProvider;
    public final Provider<PlayableRequest> playableRequestProvider;
    public final Provider<OfflineSeriesRepository> offlineSeriesRepositoryProvider;
    public final Provider<DownloadRepository> downloadRepositoryProvider;
    public final Provider<OfflineSubtitlesRepository> offlineSubtitlesRepositoryProvider;
    public final Provider<TerminalParametersRepository> terminalParametersProvider;
    public final Provider<ConnectivityChecker> connectivityCheckerProvider;

    /**
     * The constructor only stores references and calls no provider. A provider that would throw
     * therefore fails later, inside get(), instead of when this factory is built.
     */
    public DownloadControllerProvider(Provider<Application> applicationProvider,
            Provider<ChannelRepository> channelRepositoryProvider,
            Provider<PlayEntityRequest> playEntityRequestProvider,
            Provider<FingerprintTimer> fingerprintTimerProvider,
            Provider<GetSmilUseCase> smilUseCaseProvider,
            Provider<LicenseUrlRequest> licenseUrlRequestProvider,
            Provider<GetThumbnailUseCase> thumbnailUseCaseProvider,
            Provider<AssociationUseCase> associationUseCaseProvider,
            Provider<LoginStateTask> loginStateTaskProvider,
            Provider<OkHttpClient> okHttpProvider,
            Provider<StartupState> startupStateProvider,
            Provider<ConcurrencyController> concurrencyControllerProvider,
            Provider<PlayDevice> playDeviceProvider,
            Provider<LoadingInterceptor> loadingInterceptorProvider,
            Provider<GetSimpleProfileUseCase> simpleProfileUseCaseProvider,
            Provider<PlayableRequest> playableRequestProvider,
            Provider<OfflineSeriesRepository> offlineSeriesRepositoryProvider,
            Provider<DownloadRepository> downloadRepositoryProvider,
            Provider<OfflineSubtitlesRepository> offlineSubtitlesRepositoryProvider,
            Provider<TerminalParametersRepository> terminalParametersProvider,
            Provider<ConnectivityChecker> connectivityCheckerProvider) {
        // Nulls are not checked here. A null provider shows up only as a NullPointerException at
        // the point where get() calls it.
        this.applicationProvider = applicationProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.playEntityRequestProvider = playEntityRequestProvider;
        this.fingerprintTimerProvider = fingerprintTimerProvider;
        this.smilUseCaseProvider = smilUseCaseProvider;
        this.licenseUrlRequestProvider = licenseUrlRequestProvider;
        this.thumbnailUseCaseProvider = thumbnailUseCaseProvider;
        this.associationUseCaseProvider = associationUseCaseProvider;
        this.loginStateTaskProvider = loginStateTaskProvider;
        this.okHttpProvider = okHttpProvider;
        this.startupStateProvider = startupStateProvider;
        this.concurrencyControllerProvider = concurrencyControllerProvider;
        this.playDeviceProvider = playDeviceProvider;
        this.loadingInterceptorProvider = loadingInterceptorProvider;
        this.simpleProfileUseCaseProvider = simpleProfileUseCaseProvider;
        this.playableRequestProvider = playableRequestProvider;
        this.offlineSeriesRepositoryProvider = offlineSeriesRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.offlineSubtitlesRepositoryProvider = offlineSubtitlesRepositoryProvider;
        this.terminalParametersProvider = terminalParametersProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    /**
     * Any exception thrown by a dependency's get() escapes from here, and no controller is built
     * for that call.
     */
    @Override
    public DownloadController get() {
        // The repository is fetched first and held in a local, so the same object supplies both
        // the repository argument and its DAO. If the provider is unscoped, calling it twice would
        // give two repositories, and the controller would then get a DAO belonging to a different
        // instance.
        DownloadRepository downloadRepository = downloadRepositoryProvider.get();
        // Java evaluates arguments left to right, so after the repository the providers are asked
        // in this order: application, OkHttp client, loading interceptor, then getDao(), offline
        // series, offline subtitles, play entity request, SMIL use case, license URL request, play
        // device and playable request. The first one that throws stops the rest from being asked.
        return new DownloadController(applicationProvider.get(), okHttpProvider.get(),
                loadingInterceptorProvider.get(), downloadRepository, downloadRepository.getDao(),
                offlineSeriesRepositoryProvider.get(), offlineSubtitlesRepositoryProvider.get(),
                playEntityRequestProvider.get(), smilUseCaseProvider.get(), licenseUrlRequestProvider.get(),
                playDeviceProvider.get(), playableRequestProvider.get());
    }
}
