package app.view.holder;

import android.view.View;

import java.util.HashMap;

import pe.h_2;

/**
 * Keeps the row view in a final field; the constructor leaves cache unset.
 */
public final class ItemViewHolder extends h_2 {
    public HashMap cache;
    public final View view;

    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
