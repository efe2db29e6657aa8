/*
 * Base for Groupie items whose rows are held in the shared ItemViewHolder, which wraps each item
 * view.
 */
package app.view.holder;

import android.view.View;

import com.xwray.groupie.Item;

public abstract class ItemAdapterBase extends Item<ItemViewHolder> {
    @Override
    public ItemViewHolder createViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }
}
