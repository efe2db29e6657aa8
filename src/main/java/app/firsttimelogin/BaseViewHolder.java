package app.firsttimelogin;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * This constructor passes null as the item view to RecyclerView.ViewHolder.
     */
    protected BaseViewHolder() {
        super(null);
    }
}
