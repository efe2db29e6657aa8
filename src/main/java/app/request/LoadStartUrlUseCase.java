/*
 * Provides the start page content and uses the copy in the state store when one exists. Without
 * it, the start link is read from the stored root page and fetched with a GET, and
 * StartPageListener receives each emitted response. If no usable start link exists, a single
 * MissingRequiredUrlException error response is emitted and no request is made.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.StartPageListener;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import dt.ote.poc.data.exception.MissingRequiredUrlException;
import util.MaybeValue;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import java.util.Objects;

public class LoadStartUrlUseCase extends UseCase<StartPageContent, Throwable> {

    public SessionManager provider;

    public LoadStartUrlUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        Observable result;
        // loadStartPage is read twice; a cached value is served as it is, with no network call.
        if (provider.stateStore.loadStartPage() != null) {
            StartPageContent content = provider.stateStore.loadStartPage();
            SuccessResponse success = new SuccessResponse<>(content);
            result = new ObservableJust<>(success);
        } else {
            RootPageContent content = provider.stateStore.loadRootPage();
            MaybeValue startUrl;
            // A null root page, a null href or an empty string all count as missing, so href ""
            // gives EMPTY. The start entry itself is dereferenced without a null check.
            if (content != null && content.getStart().getHref() != null && content.getStart().getHref().length() != 0) {
                startUrl = MaybeValue.of(content.getStart().getHref());
            } else {
                startUrl = MaybeValue.EMPTY;
            }
            if (!startUrl.isPresent()) {
                MissingRequiredUrlException exception = new MissingRequiredUrlException("Missing Start url in memory store");
                ErrorResponse failure = new ErrorResponse<>(exception);
                result = new ObservableJust<>(failure);
            } else {
                MiddlewareQueryClient client = provider.serviceSession;
                // A present value here always came from a non-null, non-empty href in the branch
                // above, which is why the cast to String holds.
                Object value = startUrl.value;
                Objects.requireNonNull(value);
                result = CatalogMapperFactory.create(client, 6, client.get((String) value)).doOnNext(new StartPageListener(provider));
            }
        }
        return result;
    }
}
