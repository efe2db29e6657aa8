/*
 * Carries the suspended state of SingleRunner.afterPrevious between its suspension points: saved
 * locals in L$0 and L$1, the resume point in label, and the latest result.
 */
package app.associations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "dt.ote.poc.presentation.utils.SingleRunner", f = "ConcurrencyHelpers.kt", l = {328, 56}, m = "afterPrevious")
public final class SingleRunnerContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final SingleRunner runner;

    public SingleRunnerContinuation(SingleRunner singleRunner, Continuation completion) {
        super(completion);
        this.runner = singleRunner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit of label marks the call below as a resumption with this object rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.runner.afterPrevious(null, this);
    }
}
