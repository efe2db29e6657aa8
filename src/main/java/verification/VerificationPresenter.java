package verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Outcome holder of a verification request: ResultCallback (kind 3) stores TRUE or FALSE in result
 * and calls deliverResult, which hands it to the listener, if one is set.
 */
public class VerificationPresenter {
    public Boolean result;
    public Function1<Boolean, Unit> listener;

    public static void deliverResult(VerificationPresenter presenter) {
        if (presenter.listener != null) {
            presenter.listener.invoke(presenter.result);
        }
    }
}
