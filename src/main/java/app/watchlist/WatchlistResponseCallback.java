/*
 * Renders each watchlist response on the fragment in three rows: continue watching from bookmarks,
 * my watchlist, and favorite channels. For each row it turns a missing response, category or item
 * list into an empty list, sets counts and visibility, attaches a click listener when there are
 * items and refreshes the row's adapter. Favorite channels pass through the channel-order
 * comparator before submission. Last, it stores the channels next link in fragment.lastTitle,
 * which the open-channels listeners read on tap.
 */
package app.watchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.common.WatchlistCategory;
import dt.ote.poc.data.entity.middleware.common.WatchlistChannelCategory;
import dt.ote.poc.data.entity.middleware.responses.WatchlistResponse;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;

import collections.ChannelUtils;
import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import ui.insets.PreconditionsKt;

public final class WatchlistResponseCallback<T> implements Observer {

    public final WatchListFragment fragment;

    @Override
    public void onChanged(Object o) {
        WatchlistResponse response = (WatchlistResponse) o;

        // Continue watching row
        WatchlistCategory bookmarks = response != null ? response.getBookmarks() : null;
        List bookmarkItems;
        // An empty list stands in for a missing category or item list, so the isEmpty checks below
        // also hold for a null response.
        if (bookmarks == null || (bookmarkItems = bookmarks.getItems()) == null) {
            bookmarkItems = CollectionsKt.emptyList();
        }
        TextView continueWatchingCount = (TextView) fragment._$_findCachedViewById(R.id.watchlistContinueWatchingCount);
        // The count shows the category's reported total, not the number of items in the list.
        continueWatchingCount.setText(String.valueOf(bookmarks != null ? bookmarks.getTotal() : null));
        View continueWatching = fragment._$_findCachedViewById(R.id.watchlistContinueWatching);
        continueWatching.setVisibility(bookmarkItems.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is attached only when there are items; with an empty list the row is hidden
        // instead.
        if (!bookmarkItems.isEmpty()) {
            fragment._$_findCachedViewById(R.id.watchlistContinueWatchingGradient)
                    .setOnClickListener(new ContinueWatchingClickListener(fragment, bookmarks));
        }
        WatchlistItemAdapter continueWatchingAdapter = fragment.continueWatchingAdapter;
        // Clearing before adding keeps items from piling up across responses, and
        // notifyDataSetChanged then rebinds the whole row.
        continueWatchingAdapter.items.clear();
        continueWatchingAdapter.items.addAll(bookmarkItems);
        continueWatchingAdapter.notifyDataSetChanged();

        // My watchlist row
        WatchlistCategory watchlist = response != null ? response.getWatchlist() : null;
        List watchlistItems;
        if (watchlist == null || (watchlistItems = watchlist.getItems()) == null) {
            watchlistItems = CollectionsKt.emptyList();
        }
        boolean watchlistEmpty = watchlistItems.isEmpty();
        TextView myWatchlistCount = (TextView) fragment._$_findCachedViewById(R.id.watchlistMyWatchlistCount);
        myWatchlistCount.setText(String.valueOf(watchlist != null ? watchlist.getTotal() : null));
        View myWatchlistPrompt = fragment._$_findCachedViewById(R.id.watchlistMyWatchlistPrompt);
        // The prompt shows only when the watchlist is empty, and the count only when it is not.
        myWatchlistPrompt.setVisibility(!watchlistEmpty ? View.GONE : View.VISIBLE);
        myWatchlistCount.setVisibility(watchlistEmpty ? View.GONE : View.VISIBLE);
        if (!watchlistEmpty) {
            fragment._$_findCachedViewById(R.id.watchlistMyWatchlistGradient)
                    .setOnClickListener(new MyWatchlistClickListener(fragment, watchlist));
        }
        WatchlistItemAdapter myWatchlistAdapter = fragment.myWatchlistAdapter;
        myWatchlistAdapter.items.clear();
        myWatchlistAdapter.items.addAll(watchlistItems);
        myWatchlistAdapter.notifyDataSetChanged();

        // Favorite channels row
        WatchlistChannelCategory channels = response != null ? response.getChannels() : null;
        List channelItems;
        if (channels == null || (channelItems = channels.getItems()) == null) {
            channelItems = CollectionsKt.emptyList();
        }
        boolean channelsEmpty = channelItems.isEmpty();
        View favoritePrompt = fragment._$_findCachedViewById(R.id.watchlistFavoritePrompt);
        // Empty favorites show the prompt and the add button; non-empty ones show the gradient and
        // the count instead.
        favoritePrompt.setVisibility(!channelsEmpty ? View.GONE : View.VISIBLE);
        View favoriteAddBtn = fragment._$_findCachedViewById(R.id.watchlistFavoriteAddBtn);
        favoriteAddBtn.setVisibility(!channelsEmpty ? View.GONE : View.VISIBLE);
        View favoriteGradient = fragment._$_findCachedViewById(R.id.watchlistFavoriteGradient);
        favoriteGradient.setVisibility(channelsEmpty ? View.GONE : View.VISIBLE);
        TextView favoriteCount = (TextView) fragment._$_findCachedViewById(R.id.watchlistFavoriteCount);
        favoriteCount.setVisibility(!channelsEmpty ? View.VISIBLE : View.GONE);
        // Unlike the other rows, this count is the number of items received, so four channels show
        // 4.
        favoriteCount.setText(String.valueOf(channelItems.size()));
        // Channels sort by ascending channel order with missing orders last, so orders 2, none and
        // 1 come out as 1, 2, none.
        Comparator comparator = PreconditionsKt.nullsLast(ComparisonsKt.naturalOrder());
        Collection sortedChannels = ChannelUtils.sortedWith(channelItems, new OrderComparator<>(comparator, 0));
        ListAdapter favoriteAdapter = fragment.favoriteAdapter;
        // A new ArrayList is submitted because ListAdapter skips a list that is the same instance
        // as the one it already holds.
        ArrayList list = new ArrayList<>(sortedChannels);
        favoriteAdapter.submitList(list);
        if (!sortedChannels.isEmpty()) {
            View root = fragment.getView();
            if (root != null) {
                // Posting defers the scroll until the view's message queue runs it, after this
                // callback returns; it is skipped when the list is empty or the fragment has no
                // view.
                root.post(new ScrollToTopTask(fragment));
            }
        }

        String href = null;
        if (response != null) {
            WatchlistChannelCategory nextChannels = response.getChannels();
            if (nextChannels != null) {
                HrefContainer nextLink = nextChannels.getNextLink();
                if (nextLink != null) {
                    href = nextLink.getHref();
                }
            }
        }
        // A null next link clears lastTitle, so the open-channels listeners then ignore taps.
        fragment.lastTitle = href;
    }

    public WatchlistResponseCallback(WatchListFragment watchListFragment) {
        fragment = watchListFragment;
    }
}
