package player.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block PlayableClickListener launches: runs its dismissInfoCoroutine (DismissInfoCoroutine.kt),
 * which posts the playable's play event and then dismisses the info sheet.
 */
public final class DismissInfoCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayableClickListener listener;

    /** The continuation argument is not kept: launch hands the coroutine's own to invoke. */
    public DismissInfoCoroutine(PlayableClickListener listener, Continuation<?> completion) {
        this.listener = listener;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DismissInfoCoroutineKt.dismissInfoCoroutine(listener, continuation);
    }
}
