/*
 * Holds the suspended state of ControlledRunner.cancelPreviousThenRun between its suspension
 * points: saved locals in L$0 and L$1, the resume point in label, and the latest result.
 */
package app.associations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "dt.ote.poc.presentation.utils.ControlledRunner", f = "ConcurrencyHelpers.kt", l = {194, 196}, m = "cancelPreviousThenRun")
public final class ControlledRunnerContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final ControlledRunner runner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call below as a resumption with this object
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.runner.cancelPreviousThenRun(null, this);
    }

    public ControlledRunnerContinuation(ControlledRunner controlledRunner, Continuation completion) {
        super(completion);
        this.runner = controlledRunner;
    }
}
