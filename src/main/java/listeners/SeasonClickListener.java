package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.vod.SeasonAdapter;
import app.vod.SeasonViewHolder;
import dt.ote.poc.data.entity.middleware.common.Season;

/**
 * Click on a season row: the row becomes the selected season, and only when the selection changed
 * is the adapter's listener told the season and its position.
 */
public final class SeasonClickListener implements View.OnClickListener {
    public final SeasonAdapter adapter;
    public final SeasonViewHolder holder;

    public SeasonClickListener(SeasonAdapter adapter, SeasonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter.selectPosition(position) && adapter.listener != null) {
            Season season = adapter.getCurrentList().get(position);
            adapter.listener.onSeasonSelected(adapter, season, position);
        }
    }
}
