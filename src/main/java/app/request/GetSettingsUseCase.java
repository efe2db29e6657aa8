/*
 * Loads the settings page. It follows the settings link from the navigation menu cached in the
 * state store, sends a GET through the service session and maps the reply with
 * RibbonMapperFactory. It needs no input fields, but the navigation menu must already be stored.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.RibbonMapperFactory;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class GetSettingsUseCase extends UseCase<SettingsResponse, Throwable> {

    public SessionManager provider;

    public GetSettingsUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<SettingsResponse, Throwable>> buildObservable() {
        // Needs a stored navigation menu with a settings entry; if either is absent, this line
        // throws instead of emitting an error response.
        HrefContainer settings = provider.stateStore.loadNavigationMenu().getSettings();
        MiddlewareQueryClient client = provider.serviceSession;
        return RibbonMapperFactory.create(client, 0, client.get(settings.getHref()));
    }
}
