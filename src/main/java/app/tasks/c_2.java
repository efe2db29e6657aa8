/*
 * Continuation for the suspending d_2.b call: it keeps the resume result, a step label and two
 * saved slots, and on resumption calls d_2.b again with a null first argument and itself.
 */
package app.tasks;

@kl.e_2(c = "kotlinx.coroutines.flow.CallbackFlowBuilder", f = "Builders.kt", l = {358}, m = "collectTo")
public final class c_2 extends kl.c_2 {

    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final d_2 this$0;

    public c_2(d_2 outer, il.f_2 completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
