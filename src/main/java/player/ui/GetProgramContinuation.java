/*
 * Continuation for TimeshiftHelper.getProgram. When resumed, it stores the result, flags label and
 * calls getProgram again with null arguments and itself as the continuation. The label and
 * savedArg fields carry state between those calls.
 */
package player.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
@DebugMetadata(c = "dt.ote.poc.presentation.player.exoplayer.TimeshiftHelper", f = "TimeshiftHelper.kt", l = {71}, m = "getProgram")
/* compiled from: TimeshiftHelper.kt */
public final class GetProgramContinuation extends ContinuationImpl {
    public Object savedArg0;
    public Object savedArg1;
    public Object savedArg2;
    public final TimeshiftHelper timeshiftHelper;
    public int label;
    public Object result;

    public GetProgramContinuation(TimeshiftHelper timeshiftHelper, Continuation continuation) {
        super(continuation);
        this.timeshiftHelper = timeshiftHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.timeshiftHelper.getProgram(null, null, this);
    }
}
