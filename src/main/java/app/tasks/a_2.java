/*
 * Continuation for the suspending b_2.a call: it keeps the resume result, a step label and three
 * saved slots, and on resumption calls b_2.a again with a null first argument and itself.
 */
package app.tasks;

@kl.e_2(c = "kotlinx.coroutines.flow.AbstractFlow", f = "Flow.kt", l = {212}, m = "collect")
public final class a_2 extends kl.c_2 {

    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public final b_2 this$0;

    public a_2(b_2 outer, il.f_2 completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
