/*
 * Generic RecyclerView holder base: each subclass fills its container view from one item of type T
 * through bind.
 */
package app.settings.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public ProfileViewHolder(View containerView) {
        super(containerView);
    }
}
