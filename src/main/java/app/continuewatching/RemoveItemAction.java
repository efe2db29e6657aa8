/*
 * Handles the remove action on one continue-watching row. It sends the item's remove link to the
 * fragment's WatchlistViewModel, marks the adapter entry at the stored position as deleted and
 * redraws only that row. All three fields are fixed at construction.
 */
package app.continuewatching;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.common.Status;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.watchlist2.WatchlistViewModel;

public final class RemoveItemAction extends k_2 implements b_2 {
    public final ContinueWatchingHolder holder;
    public final Playable item;
    public final int pos;

    public RemoveItemAction(ContinueWatchingHolder holder, Playable item, int pos) {
        super(1);
        this.holder = holder;
        this.item = item;
        this.pos = pos;
    }

    @Override
    public Object invoke(Object object) {
        s2.e_2 it = (s2.e_2) object;
        // The argument is only checked for null and is not used after that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ContinueWatchingFragment fragment = this.holder.fragment;
        Playable item = this.item;
        int position = this.pos;
        WatchlistViewModel watchlistViewModel = fragment.viewModel;
        if (watchlistViewModel != null) {
            Status status = item.getStatus();
            HrefContainer remove;
            String href;
            // If the status or its remove container is missing, href is null, and that null is
            // still passed to loadWatchlist.
            if (status != null && (remove = status.getRemove()) != null) {
                href = remove.getHref();
            } else {
                href = null;
            }
            watchlistViewModel.loadWatchlist(href);
            ContinueWatchingAdapter adapter = fragment.adapter;
            // Reads the entry again from the adapter at this position instead of using item, so
            // the flag is set on whatever the list holds there now.
            Playable item2 = (Playable) adapter.getItem(position);
            if (item2 != null) {
                item2.setDeleted(true);
            }
            adapter.notifyItemRangeChanged(position, 1, null);
            return kotlin.Unit.INSTANCE;
        }
        // Reached when viewModel is still null. This call throws, so the throw null below never
        // runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
