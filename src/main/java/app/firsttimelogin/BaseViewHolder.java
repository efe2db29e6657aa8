package app.firsttimelogin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * This constructor passes the subclass's item view on to RecyclerView.ViewHolder.
     */
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
