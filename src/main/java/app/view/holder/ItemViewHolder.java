/*
 * Groupie view holder that also exposes the row view as view and carries a public HashMap field
 * named cache.
 */
package app.view.holder;

import android.view.View;

import java.util.HashMap;

import com.xwray.groupie.GroupieViewHolder;

public final class ItemViewHolder extends GroupieViewHolder {
    public HashMap cache;
    public final View view;

    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
