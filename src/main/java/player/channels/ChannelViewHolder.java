/*
 * Row holder for a channel item that looks up the logo and lock image views once at creation, so
 * each bind reuses them instead of searching the row again.
 */
package player.channels;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ImageView logoView;
    public final ImageView lockView;

    public ChannelViewHolder(View view) {
        super(view);
        View view2 = this.itemView;
        this.logoView = (ImageView) view2.findViewById(R.id.imgChannelLogo);
        this.lockView = (ImageView) view2.findViewById(R.id.imgLock);
    }
}
