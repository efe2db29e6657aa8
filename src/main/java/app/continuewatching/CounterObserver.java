package app.continuewatching;

import android.widget.TextView;

import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.lifecycle.coroutines.n0_2;

/**
 * Writes the count from each update into the toolbar counter.
 */
public final class CounterObserver<T> implements n0_2 {
    public final ContinueWatchingFragment fragment;

    public CounterObserver(ContinueWatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        // Nothing is shown when the count is null or the counter view is not found.
        Integer num = (Integer) ((fl.f_2) obj).d();
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.fakeToolbarCounter);
            if (textView != null) {
                textView.setText(String.valueOf(intValue));
            }
        }
    }
}
