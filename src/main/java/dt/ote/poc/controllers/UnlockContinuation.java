/*
 * Holds a suspended CastController.unlockConcurrency call between resumptions: its saved object,
 * step label and result. Resuming stores the result and calls that method again with this object.
 */
package dt.ote.poc.controllers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of CastController.unlockConcurrency between its suspensions. */
public final class UnlockContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final CastController controller;

    public UnlockContinuation(CastController controller, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the step bits are kept, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return controller.unlockConcurrency(this);
    }
}
