/*
 * Renders channel logos in a RecyclerView, dimming every row but the selected one and showing a
 * lock on channels not marked subscribed. items and onItemClick are public and may be replaced
 * from outside; ChannelListObserver swaps items and then calls notifyDataSetChanged.
 * updateSelected moves the highlight. Row clicks go to a ChannelItemClickListener that is given
 * this adapter and the row's holder.
 */
package player.channels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.throttle.ImageLoader;

import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import collections.ChannelUtils;

import gr.dorvovik.cosmotetv.android.R;

import clicks.ChannelItemClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.insets.PreconditionsKt;

public final class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * Null reads as an empty list, so getItemCount returns 0.
     */
    public List<Playable> items = null;
    public Function2<? super Playable, ? super Integer, Unit> onItemClick = null;
    /**
     * Starts at 0, so row 0 is drawn as selected until updateSelected runs.
     */
    public int selectedPosition;

    public ChannelAdapter(List<Playable> list, Function2<? super Playable, ? super Integer, Unit> function2) {
        this.items = list;
        this.onItemClick = function2;
    }

    @Override
    public int getItemCount() {
        List<Playable> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        PreconditionsKt.checkParameterNotNull(channelViewHolder, "holder");
        List<Playable> list = this.items;
        // An index past the end yields null, so the logo loads with a null address and the lock
        // shows.
        final Playable item = list != null ? ChannelUtils.getOrNull(list, i) : null;
        final boolean z = i == this.selectedPosition;
        ChannelLogos logos = item != null ? item.getLogos() : null;
        String squareOrWide = logos != null ? logos.getSquareOrWide() : null;

        ImageView logoView = channelViewHolder.logoView;
        PreconditionsKt.checkNotNullMessage(logoView, "imgChannelLogo");
        ImageLoader.load(logoView, squareOrWide, false, false, false, 14);

        if (z) {
            ImageView logoView1 = channelViewHolder.logoView;
            PreconditionsKt.checkNotNullMessage(logoView1, "imgChannelLogo");
            logoView1.setAlpha(1.0f);
        } else {
            ImageView logoView2 = channelViewHolder.logoView;
            PreconditionsKt.checkNotNullMessage(logoView2, "imgChannelLogo");
            logoView2.setAlpha(0.35f);
        }

        View lockView = channelViewHolder.lockView;
        PreconditionsKt.checkNotNullMessage(lockView, "imgLock");
        // The lock hides only when isSubscribed is exactly TRUE; FALSE or null both show it.
        lockView.setVisibility(PreconditionsKt.areEqual(item != null ? item.isSubscribed() : null, Boolean.TRUE) ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate2 = ViewUtils.inflate2(viewGroup, "parent", R.layout.item_channel, viewGroup, false);
        PreconditionsKt.checkNotNullMessage(inflate2, "itemView");
        final ChannelViewHolder channelViewHolder = new ChannelViewHolder(inflate2);
        inflate2.setOnClickListener(new ChannelItemClickListener(this, channelViewHolder));
        return channelViewHolder;
    }

    /**
     * For example, moving from 2 to 5 re-binds rows 2 and 5, so row 2 drops to 0.35 alpha and row
     * 5 rises to 1.0.
     */
    public final void updateSelected(int i) {
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = i;
        notifyItemChanged(i);
    }
}
