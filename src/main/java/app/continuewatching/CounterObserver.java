/*
 * Updates the toolbar counter of the continue-watching fragment from LiveData emissions, where
 * each value is a kotlin.Pair whose second element is the count.
 */
package app.continuewatching;

import android.widget.TextView;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import gr.dorvovik.cosmotetv.android.R;

import androidx.lifecycle.Observer;

public final class CounterObserver<T> implements Observer<Object> {
    public final ContinueWatchingFragment fragment;

    public CounterObserver(ContinueWatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Any other emitted type fails this cast. A null count or a missing cached TextView leaves
        // the counter as it was, and Pair(x, 7) shows the text 7.
        Integer num = (Integer) ((kotlin.Pair) obj).getSecond();
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.fakeToolbarCounter);
            if (textView != null) {
                textView.setText(String.valueOf(intValue));
            }
        }
    }
}
