package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.HelpAdapter;

/**
 * Click on a help item row: hands the row's help object to the adapter's item callback.
 */
public final class HelpItemClickListener implements View.OnClickListener {
    public final HelpAdapter.HelpItemViewHolder holder;

    public HelpItemClickListener(HelpAdapter.HelpItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        HelpAdapter adapter = holder.getAdapter();
        adapter.onItemClick.invoke(adapter.getCurrentList().get(position));
    }
}
