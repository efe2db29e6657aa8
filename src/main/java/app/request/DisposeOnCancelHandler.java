/*
 * Cancellation callback that UseCase.execute registers on its continuation. When the coroutine is
 * cancelled, it logs the event if a logging tree is planted. It then clears the use case's shared
 * disposable group, which ends the subscription still in flight.
 */
package app.request;

import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;

public final class DisposeOnCancelHandler extends Lambda implements Function1 {
    public final UseCase useCase;

    public DisposeOnCancelHandler(UseCase useCase) {
        // Arity 1 matches Function1, since the handler receives the cancellation cause as its
        // single argument.
        super(1);

        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object argument) {
        Throwable cause = (Throwable) argument;
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null, "Coroutine of " + useCase.getClass().getSimpleName() + " cancelled. Clearing disposable.");
        }
        CompositeDisposable group = UseCase.getDisposable(useCase);
        // Disposes every held resource while the group itself stays usable
        group.clear();
        return Unit.INSTANCE;
    }
}
