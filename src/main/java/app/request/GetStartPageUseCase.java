/*
 * POSTs to href with an empty body to get the start page content. When the state store holds a
 * pending token, the call goes through the API's authorized variant with a Bearer header, and
 * SuccessWrapper wraps its reply. Otherwise the plain session POST is used. In both cases
 * StartPageResetListener receives each emitted response.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.StartPageResetListener;
import app.di.MiddlewareQueryClient;
import app.di.ProductMapperFactory;
import app.di.RibbonMapperFactory;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import app.di.SuccessWrapper;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.Objects;

public class GetStartPageUseCase extends UseCase<StartPageContent, Throwable> {

    public SessionManager provider;
    public String href;

    public GetStartPageUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        String ticket = provider.stateStore.pendingToken;
        MiddlewareQueryClient client = provider.serviceSession;
        Objects.requireNonNull(client);
        Observable result;
        if (ticket == null) {
            result = RibbonMapperFactory.create(client, 6, client.postNoBody(href));
        } else {
            // Example: the token "abc" produces the header value "Bearer abc".
            String auth = "Bearer " + ticket;
            result = ProductMapperFactory.create(client, 6, client.api.executePostNoBodyQueryWithAuth(href, auth).toObservable().map(SuccessWrapper.INSTANCE));
        }
        // The listener is attached after the branch, so both request paths share it.
        return result.doOnNext(new StartPageResetListener(provider));
    }
}
