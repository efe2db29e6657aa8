/*
 * Holds the suspended state of RibbonViewModel.getRibbonDataInternal between suspension points:
 * label tracks where to resume, and the L$ and I$ fields keep its locals.
 */
package app.ribbon;

@kl.e_2(c = "dt.ote.poc.presentation.view.tvhome.RibbonViewModel", f = "RibbonViewModel.kt", l = {160, 182}, m = "getRibbonDataInternal")
public final class RibbonDataContinuation extends kl.c_2 {
    public int I$0;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public final RibbonViewModel this$0;

    public RibbonDataContinuation(RibbonViewModel ribbonViewModel, il.f_2 continuation) {
        super(continuation);
        this.this$0 = ribbonViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, which tells getRibbonDataInternal to
        // reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRibbonDataInternal(this);
    }
}
