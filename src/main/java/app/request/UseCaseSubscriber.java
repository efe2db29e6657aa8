/*
 * Terminal observer for UseCase.execute. Each emitted ResponseWrapper resumes the waiting
 * continuation with either its value or a failure, and a stream error resumes it with that error.
 * After either outcome, the subscriber removes itself from the use case's disposable group.
 */
package app.request;

import kotlin.coroutines.Continuation;
import logging.Logger2;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

public final class UseCaseSubscriber extends SingleUseObserver {
    public final Continuation continuation;
    public final UseCase useCase;

    public UseCaseSubscriber(Continuation cont, UseCase useCase) {
        this.continuation = cont;
        this.useCase = useCase;
    }

    @Override
    public void onError(Throwable exception) {
        PreconditionsKt.checkParameterNotNull(exception, "exception");

        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        if (Logger2.treeCount() > 0) {
            Logger2.error(exception, "UseCase " + useCase + " onError");
        }
        UseCase.getDisposable(useCase).remove(this);
    }

    @Override
    public void onNext(Object result) {
        PreconditionsKt.checkParameterNotNull(result, "result");
        Throwable exception;
        // On success the wrapped value is passed through. For a failed wrapper, its error is used
        // only if it is a Throwable; otherwise a generic IllegalStateException is created.
        if (((ResponseWrapper) result).isSuccess()) {
            continuation.resumeWith(((ResponseWrapper) result).getValue());
        } else {
            Object error = ((ResponseWrapper) result).getError();
            if (!(error instanceof Throwable))
                error = null;
            exception = (Throwable) error;
            if (exception == null) {
                exception = new IllegalStateException("Network request was not successful");
            }

            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));

            if (Logger2.treeCount() > 0) {
                Logger2.error(exception, "UseCase " + useCase + " !isSuccess");
            }
        }

        // Removing the subscriber from a CompositeDisposable also disposes it, which ends the
        // upstream after the first item.
        UseCase.getDisposable(useCase).remove(this);
    }
}
