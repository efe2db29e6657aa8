/*
 * Loads the root page for a device and language, either from the session's cached startup state or
 * by expanding the request's URL template and issuing a GET through the service session. Fresh
 * responses are mapped with PlaybackMapperFactory. Each mapped item is passed to a
 * LanguageChangeListener built with the same udid and language locals that the cache check
 * compares.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.LanguageChangeListener;
import app.content.SessionManager;
import app.content.StartupState;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import com.damnhandy.uri.template.UriTemplate;
import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;
import ui.insets.PreconditionsKt;

import java.util.Objects;

public class GetAuthDeviceTask extends UseCase<RootPageContent, Throwable> {
    public SessionManager gateway;
    /**
     * Must be assigned before buildObservable. Only its URL and udid are checked; API key,
     * manufacturer, model and language are not checked here.
     */
    public GetAuthDeviceRequest request;

    public GetAuthDeviceTask(TaskExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<RootPageContent, Throwable>> buildObservable() {
        // The request itself is dereferenced first, so an unset request fails with
        // NullPointerException before these checks.
        PreconditionsKt.requireNotNull(request.getUrl(), "url");
        PreconditionsKt.requireNotNull(request.getUdid(), "udid");
        // The system property middleware.root_url, when set, replaces the root URL (points it at a local server).
        String url = System.getProperty("middleware.root_url", request.getUrl());
        String apiKey = request.getApiKey();
        String manufacturer = request.getManufacturer();
        String model = request.getModel();
        String udid = request.getUdid();
        String language = request.getLanguage();
        StartupState startupState = gateway.stateStore;
        // Reuse the cached root page when it was loaded for the same device and language
        if (Objects.equals(startupState.subscriberKey, udid) && Objects.equals(startupState.pendingLanguage, language)
                && startupState.loadRootPage() != null) {
            // loadRootPage is read again here rather than reusing the value just tested.
            return new ObservableJust<>(new SuccessResponse<>(gateway.stateStore.loadRootPage()));
        }
        UriTemplate template = UriTemplate.fromTemplate(url);
        template.set("apiKey", apiKey);
        template.set("manufacturer", manufacturer);
        template.set("model", model);
        template.set("udid", udid);
        template.set("language", language);
        String expandedUrl = template.expand();
        MiddlewareQueryClient client = gateway.serviceSession;
        return PlaybackMapperFactory.create(client, 6, client.get(expandedUrl))
                .doOnNext(new LanguageChangeListener(gateway, udid, language));
    }
}
