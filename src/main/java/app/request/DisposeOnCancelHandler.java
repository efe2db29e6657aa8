package app.request;

import kotlin.Unit;
import disposables.DisposableGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;

/**
 * Runs when the use case's coroutine is cancelled, and disposes the subscriptions the use case
 * still holds.
 */
public final class DisposeOnCancelHandler extends Lambda implements Function1 {
    public final UseCase useCase;

    public DisposeOnCancelHandler(UseCase useCase) {
        super(1);

        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object argument) {
        Throwable cause = (Throwable) argument;
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null, "Coroutine of " + useCase.getClass().getSimpleName() + " cancelled. Clearing disposable.");
        }
        DisposableGroup group = UseCase.getDisposable(useCase);
        // Disposes every held resource while the group itself stays usable
        clear:
        {
            // The unlocked check skips locking once the group is disposed. Resources are detached
            // under the lock and disposed outside it, so each batch is disposed only once.
            if (!group.disposed) {
                com.google.android.exoplayer2.video.a_2 resources;
                synchronized (group) {
                    if (group.disposed) {
                        break clear;
                    }
                    resources = group.resources;
                    group.resources = null;
                }
                group.disposeAll(resources);
            }
        }
        return Unit.INSTANCE;
    }
}
