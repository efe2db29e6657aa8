/*
 * Continuation for the suspending checkForRestrictions step: on resume, invokeSuspend stores the
 * result, marks the label and re-enters checkTimeshiftRange on the checker with itself as
 * continuation, so the suspend call continues where it stopped.
 */
package player.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dt.ote.poc.presentation.player.exoplayer.TimeshiftHelper", f = "TimeshiftHelper.kt", l = {34}, m = "checkForRestrictions")
public final class CheckRestrictionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final RestrictionChecker checker;
    
    public CheckRestrictionsContinuation(final RestrictionChecker checker, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.checker = checker;
    }
    
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells the resumed suspend function that it is being resumed rather than
        // called fresh; Kotlin's state machine checks and clears it.
        label |= Integer.MIN_VALUE;
        return this.checker.checkTimeshiftRange(null, null, null, this);
    }
}
