/*
 * Abstract RecyclerView holder whose subclasses render one header item of type T through bind.
 */
package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHeaderViewHolder<T>
extends RecyclerView.ViewHolder {
    public AbstractHeaderViewHolder(final View view) {
        super(view);
    }

    public abstract void bind(T item);
}
