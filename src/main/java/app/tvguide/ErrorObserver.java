package app.tvguide;

import app.base.BaseFragment2;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

public final class ErrorObserver<T> implements androidx.lifecycle.Observer<T> {
    public final TvGuideParentFragment this$0;

    public ErrorObserver(TvGuideParentFragment fragment) {
        this$0 = fragment;
    }

    /**
     * Every emitted exception goes to the fragment's handleError; nothing is filtered here.
     */
    @Override
    public void onChanged(Object v) {
        Exception it = (Exception) v;
        BaseFragment2 baseFragment2 = this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        baseFragment2.handleError(it);
    }
}
