package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.general.HeaderStyle;

import java.util.List;

/**
 * Header row holder that binds an item with an accompanying list and exposes an inner RecyclerView.
 */
public abstract class BaseHeaderViewHolder extends RecyclerView.ViewHolder {
    public BaseHeaderViewHolder(final View view, final HeaderStyle headerStyle) {
        super(view);
    }

    public abstract RecyclerView getRecyclerView();

    public abstract void bind(final Object item, final List<Object> list);
}
