package app.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.TrackInfo;
import app.player.tracks.TrackAdapter;
import app.player.tracks.TrackViewHolder;

/**
 * A click on a track row: marks that row selected and reports the track with the adapter's
 * selection mode (the track type) and the row's position.
 */
public final class TrackItemClickListener implements View.OnClickListener {
    public final TrackAdapter adapter;
    public final TrackViewHolder holder;

    public TrackItemClickListener(TrackAdapter adapter, TrackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TrackInfo track = adapter.tracks.get(position);
        adapter.setSelectedIndex(position);
        adapter.onTrackSelected.invoke(track, adapter.selectionMode, position);
    }
}
