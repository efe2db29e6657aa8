/*
 * Handles a tap on the my-watchlist row by opening my_watchlist_dest with the category's "more"
 * link as its href. Nothing happens unless the category, its explore item, its more container and
 * its href are all present. The href is read twice, once to test it and once to pass it, and both
 * reads go through the same chain of getters.
 */
package app.watchlist;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import extensions.NavControllerExtensions;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.common.ExploreItem;
import dt.ote.poc.data.entity.middleware.common.WatchlistCategory;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import gr.dorvovik.cosmotetv.android.R;

import app.ui.listeners.BundleUtils;

import kotlin.Lazy;
public final class MyWatchlistClickListener implements View.OnClickListener {

    public final WatchListFragment fragment;
    public final WatchlistCategory category;

    @Override
    public final void onClick(View view) {
        if (category != null) {
            ExploreItem exploreItem = category.getExploreItem();
            if (exploreItem != null) {
                HrefContainer more = exploreItem.getMore();
                if (more != null && more.getHref() != null) {
                    ExploreItem exploreItem1 = category.getExploreItem();
                    HrefContainer more2;
                    String href;
                    if (exploreItem1 != null && (more2 = exploreItem1.getMore()) != null) {
                        href = more2.getHref();
                    } else {
                        href = null;
                    }
                    NavController findNavController = NavControllerExtensions.findNavController(fragment);
                    androidx.navigation.NavOptions navGraphLazy = fragment.navGraphLazy;
                    // The argument bundle carries the href and a null rowTitle.
                    Bundle createBundle = BundleUtils.createBundle("href", href, "rowTitle", null);
                    findNavController.navigate(R.id.my_watchlist_dest, createBundle, navGraphLazy, null);
                }
            }
        }
    }

    /**
     * WatchlistResponseCallback creates one for each response whose watchlist row has items.
     */
    public MyWatchlistClickListener(WatchListFragment watchListFragment, WatchlistCategory watchlistCategory) {
        fragment = watchListFragment;
        category = watchlistCategory;
    }
}
