/*
 * Shows the watchlist screen as a WaterfallFragment with its own layout, and sets the text of the
 * fakeToolbarTitle view once the activity is created. Views are looked up through a per-fragment
 * map keyed by id. The map is filled on first use from getView() and emptied in onDestroyView, so
 * a recreated view hierarchy never gets views from the old one.
 */
package dt.ote.poc.presentation.view.landing.watchlist.mywatchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

public final class MyWatchlistFragment extends WaterfallFragment {
    public HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView fakeToolbarTitle = (TextView) _$_findCachedViewById(R.id.fakeToolbarTitle);
        fakeToolbarTitle.setText(getString(R.string.watchlist_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_watchlist, container, false);
    }

    @Override
    public boolean isNavHostChild() {
        return false;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A view found as null is stored as null, and the next call with that id searches the root
        // again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
