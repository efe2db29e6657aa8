/*
 * One-argument function that PageRequest gives each CategoryDataSource; it posts every (items,
 * integer) pair it receives to the owning view model's sourceState.
 */
package app.ribbon;

public final class RibbonPostAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageRequest pageRequest;

    
    public RibbonPostAction(PageRequest pageRequest) {
        super(1);
        this.pageRequest = pageRequest;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
        // postValue may be called off the main thread; observers get the value on the main thread.
        this.pageRequest.viewModel.sourceState.postValue(pair);
        return kotlin.Unit.INSTANCE;
    }
}
