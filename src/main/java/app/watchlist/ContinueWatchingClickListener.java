/*
 * Handles a tap on the continue-watching row by opening continue_watching_dest with the category's
 * "more" link as the href argument. It walks category, explore item, more container and href, and
 * does nothing if any of them is null. Navigation uses the fragment's NavController with its
 * navGraphLazy options.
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

import kotlin.Lazy;
import ui.insets.PreconditionsKt;

public final class ContinueWatchingClickListener implements View.OnClickListener {

    public final WatchListFragment fragment;
    public final WatchlistCategory category;

    @Override
    public final void onClick(View view) {
        HrefContainer more;
        if (category != null) {
            ExploreItem exploreItem = category.getExploreItem();
            if (exploreItem != null && (more = exploreItem.getMore()) != null) {
                String href = more.getHref();
                if (href != null) {
                    PreconditionsKt.checkParameterNotNull(href, "href");
                    PreconditionsKt.checkParameterNotNull(href, "href");
                    NavController findNavController = NavControllerExtensions.findNavController(fragment);
                    androidx.navigation.NavOptions navGraphLazy = fragment.navGraphLazy;
                    Bundle bundle = new Bundle();
                    // The link travels in the navigation arguments under the key "href".
                    bundle.putString("href", href);
                    findNavController.navigate(R.id.continue_watching_dest, bundle, navGraphLazy, null);
                }
            }
        }
    }

    /**
     * WatchlistResponseCallback creates one per response and attaches it only when the bookmarks
     * row has items.
     */
    public ContinueWatchingClickListener(WatchListFragment fragment, WatchlistCategory category) {
        this.fragment = fragment;
        this.category = category;
    }
}
