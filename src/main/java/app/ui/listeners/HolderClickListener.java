package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.login.selectsubscriber.SubscriberAdapter;
import app.login.selectsubscriber.SubscriberViewHolder;
import app.search.ui.FilterAdapter;
import dt.ote.poc.data.entity.middleware.auth.Subscriber;
import dt.ote.poc.data.general.FilterItem;

/**
 * Click on a list row, bound to its holder: selects the row at the holder's current position and
 * tells the adapter's callback. A subscriber row (SubscriberAdapter) becomes the checked one and
 * reports the subscriber; a filter row (FilterAdapter) becomes the selected filter.
 * Clicks on a holder that is no longer bound (no position) do nothing.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(SubscriberAdapter adapter, SubscriberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public HolderClickListener(FilterAdapter.FilterViewHolder holder) {
        this.adapter = null;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter instanceof SubscriberAdapter) {
            SubscriberAdapter subscribers = (SubscriberAdapter) adapter;
            Integer previous = subscribers.selectedPosition;
            subscribers.selectedPosition = position;
            if (previous != null) {
                subscribers.notifyItemChanged(previous);
            }
            subscribers.notifyItemChanged(position);
            if (subscribers.onSubscriberSelected != null) {
                subscribers.onSubscriberSelected.invoke((Subscriber) subscribers.getCurrentList().get(position), position);
            }
        } else if (holder.getBindingAdapter() instanceof FilterAdapter) {
            FilterAdapter filters = (FilterAdapter) holder.getBindingAdapter();
            int previous = filters.selectedIndex;
            filters.selectedIndex = position;
            filters.notifyItemChanged(previous);
            filters.notifyItemChanged(position);
            filters.onFilterClick.invoke((FilterItem) filters.getCurrentList().get(position));
        }
    }
}
