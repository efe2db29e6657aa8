/*
 * Fetches and parses the SMIL document used for playback. withRequest stores a SmilRequest, and
 * its public URL, token and query parameters drive a call on the SMIL API held by the page load
 * state. SmilResponseMapper converts the returned XML, and PageUrlListener receives each result
 * together with the token.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.PageLoadState;
import app.content.PageUrlListener;
import app.di.SmilApiHolder;
import dt.ote.poc.data.entity.middleware.play.SmilRequest;
import dt.ote.poc.data.entity.smil.Smil;
import io.reactivex.Observable;
import response.ResponseWrapper;
import smil.SmilResponseMapper;

import java.util.Map;

public class GetSmilUseCase extends UseCase<Smil, Throwable> {

    public PageLoadState provider;
    public SmilRequest request;

    public GetSmilUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, PageLoadState provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<Smil, Throwable>> buildObservable() {
        // The request itself must be set first: a null request throws a NullPointerException, and
        // a null public URL throws Kotlin's null-parameter exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.getPublicUrl(), "publicUrl");
        String publicUrl = request.getPublicUrl();
        String token = request.getToken();
        Map<String, String> parameters = request.getParameters();
        SmilApiHolder smilApi = provider.dataSource;
        // The literals "SMIL", "true" and "androidPlayer" are passed unchanged on every call,
        // alongside the request's URL, token and parameters.
        return smilApi.smilApi.getSmilXml(
                publicUrl,
                "SMIL",
                token,
                "true",
                "androidPlayer",
                parameters
        ).toObservable().map(new SmilResponseMapper(smilApi))
                .doOnNext(new PageUrlListener(provider, token));
    }

    /**
     * The public URL is checked before the request is stored, so a bad request fails at setup
     * rather than at execution.
     */
    public GetSmilUseCase withRequest(SmilRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.getPublicUrl(), "publicUrl");
        this.request = request;
        return this;
    }
}
