package app.settings.channels;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted when a dragged channel is dropped: the change-order list rebinds every row, so each row
 * shows its place in the new order and the selection look of the dropped row is reset.
 */
public final class ChangeOrderRefreshRunnable implements Runnable {
    public final RecyclerView recyclerView;

    public ChangeOrderRefreshRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
