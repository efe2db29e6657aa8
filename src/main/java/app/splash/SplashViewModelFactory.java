/*
 * Provider that builds a new SplashViewModel on each get call, taking one value from each of eight
 * injected providers.
 */
package app.splash;

import app.content.StartupState;
import app.download.TerminalParametersRepository;
import app.download.UpgradeChecker;
import app.request.GetAuthDeviceTask;
import app.request.HeartbeatTask;
import app.request.LoadStartUrlUseCase;
import app.request.TerminalParametersRequest;

import dt.ote.poc.controllers.HeartbeatController;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Provider {
    public final Provider<GetAuthDeviceTask> repositoryProvider;
    public final Provider<HeartbeatController> heartbeatControllerProvider;
    public final Provider<HeartbeatTask> terminalRepositoryProvider;
    public final Provider<TerminalParametersRequest> authServiceProvider;
    public final Provider<TerminalParametersRepository> configProvider;
    public final Provider<UpgradeChecker> parametersProvider;
    public final Provider<LoadStartUrlUseCase> deviceRepositoryProvider;
    public final Provider<StartupState> storageProvider;

    /**
     * The arguments are positional and match the SplashViewModel constructor order. Go by the
     * generic types rather than the field names: for example, terminalRepositoryProvider holds the
     * HeartbeatTask source and authServiceProvider holds the TerminalParametersRequest source.
     */
    public SplashViewModelFactory(Provider<GetAuthDeviceTask> provider,
            Provider<HeartbeatController> provider2,
            Provider<HeartbeatTask> provider3,
            Provider<TerminalParametersRequest> provider4,
            Provider<TerminalParametersRepository> provider5,
            Provider<UpgradeChecker> provider6,
            Provider<LoadStartUrlUseCase> provider7,
            Provider<StartupState> provider8) {
        this.repositoryProvider = provider;
        this.heartbeatControllerProvider = provider2;
        this.terminalRepositoryProvider = provider3;
        this.authServiceProvider = provider4;
        this.configProvider = provider5;
        this.parametersProvider = provider6;
        this.deviceRepositoryProvider = provider7;
        this.storageProvider = provider8;
    }

    @Override
    public Object get() {
        // Each call makes a new view model and calls every provider's get once. Whether the eight
        // dependencies are shared between view models depends on how those providers cache, not on
        // this class.
        return new SplashViewModel(
                this.repositoryProvider.get(),
                this.heartbeatControllerProvider.get(),
                this.terminalRepositoryProvider.get(),
                this.authServiceProvider.get(),
                this.configProvider.get(),
                this.parametersProvider.get(),
                this.deviceRepositoryProvider.get(),
                this.storageProvider.get());
    }
}
