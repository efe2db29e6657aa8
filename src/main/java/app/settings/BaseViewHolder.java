/*
 * Base for RecyclerView holders that get a typed item through bind after the adapter creates them.
 */
package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public abstract void bind(T item);

    public BaseViewHolder(View view) {
        super(view);
    }

}
