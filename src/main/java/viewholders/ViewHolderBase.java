package viewholders;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A list row bound to one item; a click on it (app.ui.listeners.ClickHandler kind 5) goes to itemClickListener. */
public abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {
    public OnItemClickListener<T> itemClickListener;
    public T item;

    public ViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view);
    }
}
