/*
 * Sends the consent choice for validation and yields a ValidatePin result. The body carries
 * consent and a fixed false qoeConsent. The value held in the pin field is used as the POST
 * target, and ProfileUpdateListener receives each emitted response.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.ProfileUpdateListener;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ProfileMapperFactory;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;
import java.util.Objects;

public class ValidatePinUseCase extends UseCase<ValidatePin, Throwable> {

    public SessionManager provider;
    public String pin;
    /**
     * Sent unchanged as the "consent" value in the body; it is false unless the caller sets it.
     */
    public boolean consent;
    /**
     * Whether the consent change still waits for the user's PIN; cleared once the PIN was validated
     * (account.ui.PinValidationObserver). The request does not send it.
     */
    public boolean pinRequired;

    public ValidatePinUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<ValidatePin, Throwable>> buildObservable() {
        MiddlewareQueryClient client = provider.serviceSession;
        Objects.requireNonNull(client);
        HashMap<String, Object> map = new HashMap<>();
        map.put("consent", consent);
        map.put("qoeConsent", Boolean.FALSE);
        // pin is not null-checked; it goes straight to the client as the request location.
        return ProfileMapperFactory.create(client, 7, client.post(pin, map)).doOnNext(new ProfileUpdateListener(provider));
    }
}
