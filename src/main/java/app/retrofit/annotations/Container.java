package app.retrofit.annotations;

import javax.inject.Provider;

/**
 * The providers the favourite/secondary button controllers need (ControlsFactory reads them when it
 * builds a controller): the association use case, the actions request and the session manager.
 * AppComponent fills it once, from its vod, logout and user-repository providers.
 */
public final class Container {
    public final Provider<?> associationUseCaseProvider;
    public final Provider<?> actionsRequestProvider;
    public final Provider<?> sessionManagerProvider;

    public Container(Provider<?> associationUseCaseProvider, Provider<?> actionsRequestProvider,
            Provider<?> sessionManagerProvider) {
        this.associationUseCaseProvider = associationUseCaseProvider;
        this.actionsRequestProvider = actionsRequestProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }
}
