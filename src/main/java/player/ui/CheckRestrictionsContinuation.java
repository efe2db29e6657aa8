package player.ui;

@kl.e_2(c = "dt.ote.poc.presentation.player.exoplayer.TimeshiftHelper", f = "TimeshiftHelper.kt", l = {34}, m = "checkForRestrictions")
public final class CheckRestrictionsContinuation extends kl.c_2 {
    public int label;
    public Object result;
    public final RestrictionChecker this$0;
    
    public CheckRestrictionsContinuation(final RestrictionChecker this$0, final il.f_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so checkTimeshiftRange continues from the
        // saved label instead of starting over.
        label |= Integer.MIN_VALUE;
        return this.this$0.checkTimeshiftRange(null, null, null, this);
    }
}
