package app.ribbon;

/**
 * Runs once per result and posts it into the view model's sourceState.
 */
public final class RibbonPostAction extends ql.k_2 implements pl.b_2 {
    public final PageRequest pageRequest;

    
    public RibbonPostAction(PageRequest pageRequest) {
        super(1);
        this.pageRequest = pageRequest;
    }

    @Override
    public Object invoke(Object obj) {
        fl.f_2 pair = (fl.f_2) obj;
        ve.c_2.h(pair, "it");
        // postValue lets this run off the main thread; observers get the value later.
        this.pageRequest.viewModel.sourceState.postValue(pair);
        return fl.m_2.a;
    }
}
