/*
 * Shows a list of playables as channel logos in a RecyclerView and reports a tapped item through
 * the callback passed in. ListAdapter keeps the current list and compares versions with
 * DIFF_CALLBACK; onCreateViewHolder inflates one item_watchlist_channel row per holder, and
 * onBindViewHolder fills it with the wide logo of the item's channel.
 */
package app.watchlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.flow.throttle.ImageLoader;
import app.settings.ItemDiffCallback;
import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import player.channels.ViewUtils;

import ui.insets.PreconditionsKt;

public final class ChannelLogoAdapter extends ListAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // holders itself.
        View view = ViewUtils.inflate2(viewGroup, "parent", R.layout.item_watchlist_channel, viewGroup, false);
        PreconditionsKt.checkNotNullMessage(view, "view");
        return new ChannelViewHolder(view);
    }

    private final Function1<? super Playable, Unit> callback;

    public ChannelLogoAdapter(Function1<? super Playable, Unit> callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder holder = (ChannelViewHolder) viewHolder;
        PreconditionsKt.checkParameterNotNull(holder, "holder");
        // Reads the item from getCurrentList at the bound position; the cast expects every item to
        // be a Playable.
        Object item = getCurrentList().get(i);
        PreconditionsKt.checkNotNullMessage(item, "getItem(position)");
        Playable playable = (Playable) item;
        PreconditionsKt.checkParameterNotNull(playable, "item");
        View view = holder.itemView;
        // The listener is set again on each bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        view.setOnClickListener(v -> callback.invoke(playable));
        Playable channel = playable.getChannel();
        ChannelLogos logos;
        String wide;
        // When the item has no channel or the channel has no logos, a null URL goes to the image
        // loader.
        if (channel != null && (logos = channel.getLogos()) != null) {
            wide = logos.getWide();
        } else {
            wide = null;
        }
        ImageView imageView = view.findViewById(R.id.imgChannelLogo);
        PreconditionsKt.checkNotNullMessage(imageView, "imgChannelLogo");
        ImageLoader.load(imageView, wide, false, false, false, 14);
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Being static, this is set when the class is initialized, before any constructor passes it to
     * ListAdapter.
     */
    public static final DiffUtil.ItemCallback<Playable> DIFF_CALLBACK = (DiffUtil.ItemCallback<Playable>) (DiffUtil.ItemCallback) new ItemDiffCallback(3);
}
