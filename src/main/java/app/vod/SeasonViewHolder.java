package app.vod;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Row of the season strip (layout item_season): the season number text.
 */
public final class SeasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView seasonText;

    public SeasonViewHolder(View itemView) {
        super(itemView);
        this.seasonText = itemView.findViewById(R.id.txtSeason);
    }
}
