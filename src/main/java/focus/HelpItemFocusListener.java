package focus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.HelpAdapter;

/**
 * A help item row that gains focus hands its position to the adapter's section callback, which
 * scrolls the list to it.
 */
public final class HelpItemFocusListener implements View.OnFocusChangeListener {
    public final HelpAdapter.HelpItemViewHolder holder;

    public HelpItemFocusListener(HelpAdapter.HelpItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int position = holder.getBindingAdapterPosition();
        if (hasFocus && position != RecyclerView.NO_POSITION) {
            holder.getAdapter().onSectionClick.invoke(position);
        }
    }
}
