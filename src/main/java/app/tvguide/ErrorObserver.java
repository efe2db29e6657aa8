/*
 * Forwards each error emitted by the observed LiveData to the parent fragment's handleError, which
 * comes from BaseFragment2. A null value fails the not-null check before reaching the handler.
 */
package app.tvguide;

import app.base.BaseFragment2;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;

public final class ErrorObserver<T> implements androidx.lifecycle.Observer<T> {
    public final TvGuideParentFragment fragment;

    public ErrorObserver(TvGuideParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object v) {
        Exception it = (Exception) v;
        BaseFragment2 baseFragment2 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        baseFragment2.handleError(it);
    }
}
