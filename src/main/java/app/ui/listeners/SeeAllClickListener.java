package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.HeaderAdapter;
import dt.ote.poc.data.general.HeaderItem;

/**
 * "See all" of a ribbon row: hands the row's header to the adapter's onSeeAllClick. A row no
 * longer bound does nothing.
 */
public final class SeeAllClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public SeeAllClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(holder.getBindingAdapter() instanceof HeaderAdapter)) {
            return;
        }
        HeaderAdapter adapter = (HeaderAdapter) holder.getBindingAdapter();
        HeaderItem header = adapter.getCurrentList().get(position);
        adapter.getOnSeeAllClick().invoke(header);
    }
}
