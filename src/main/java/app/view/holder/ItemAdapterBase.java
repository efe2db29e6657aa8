package app.view.holder;

import pe.i_2;

/**
 * Fixes the holder type to ItemViewHolder for every adapter extending this class.
 */
public abstract class ItemAdapterBase extends i_2<ItemViewHolder> {
}
