/*
 * Holds the suspended state of fetchHeartbeatData (two spilled values, the result and the resume
 * label). When resumed, it re-enters that function with itself so execution continues where it
 * stopped.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "dt.ote.poc.presentation.view.login.splash.SplashViewModel", f = "SplashViewModel.kt", l = {61}, m = "fetchHeartbeatData")
public final class FetchHeartbeatDataContinuation extends ContinuationImpl {
    public Object spilled0;
    public Object spilled1;
    public Object result;
    // Resume point inside fetchHeartbeatData; the sign bit set in invokeSuspend marks a
    // resumption, not a fresh call.
    public int label;
    public final SplashViewModel viewModel;

    public FetchHeartbeatDataContinuation(SplashViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets the function find the flagged label and saved
        // values. The first argument is null because it is not used on this path.
        return this.viewModel.fetchHeartbeatData(null, this);
    }
}
