// Stand-in for Groupie's Item (jitpack-only library): one adapter row, a Group of one; its layout id is
// its view type. listener = the parent's GroupDataObserver, as the app reads it.
package com.xwray.groupie;

import android.view.View;

import java.util.List;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    public GroupDataObserver listener;

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public boolean isSameAs(Item<?> other) {
        return getLayout() == other.getLayout();
    }

    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public void attach(GroupDataObserver observer) {
        listener = observer;
    }

    @Override
    public void detach(GroupDataObserver observer) {
        if (listener == observer) listener = null;
    }

    /** Same as notifyChanged(): the row is bound again. */
    public void refresh() {
        notifyChanged();
    }

    public void notifyChanged() {
        if (listener != null) listener.onItemChanged(this, 0, null);
    }

    public void notifyChanged(Object payload) {
        if (listener != null) listener.onItemChanged(this, 0, payload);
    }
}
