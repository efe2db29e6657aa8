package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import player.channels.ChannelAdapter;

/** A tap on a channel of the player's channel strip: hands the channel and its position to onItemClick. */
public final class ChannelItemClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ChannelItemClickListener(ChannelAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.items == null || adapter.onItemClick == null) {
            return;
        }
        adapter.onItemClick.invoke(adapter.items.get(position), position);
    }
}
