/*
 * Displays seasons as a list of selectable rows. It tracks one selected position and routes row
 * clicks to a SeasonClickListener given this adapter and the row's holder. selectPosition redraws
 * both the old and the new selection.
 */
package app.vod;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.settings.channels.ProfileDiffCallback;

import dt.ote.poc.data.entity.middleware.common.Season;

import gr.dorvovik.cosmotetv.android.R;

import listeners.SeasonClickListener;

import views.ViewUtils;

public final class SeasonAdapter extends ListAdapter<Season, SeasonViewHolder> {
    public SeasonSelectionListener listener;
    /**
     * -1 means no season is selected yet.
     */
    public int selectedPosition;

    public SeasonAdapter(SeasonSelectionListener seasonSelectionListener) {
        super(new ProfileDiffCallback(4));
        this.listener = seasonSelectionListener;
        this.selectedPosition = -1;
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SeasonViewHolder viewHolder = new SeasonViewHolder(ViewUtils.inflate2(parent, "parent", R.layout.item_season, parent, false));
        viewHolder.itemView.setOnClickListener(new SeasonClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SeasonViewHolder holder, int position) {
        Season season = getCurrentList().get(position);
        // Only the row at selectedPosition gets the selected state; every other row is bound as
        // unselected.
        holder.seasonText.setSelected(position == this.selectedPosition);
        holder.seasonText.setText(season.getSeasonNumber());
    }

    /**
     * Returns false and does nothing when the position is already selected; otherwise it moves the
     * selection and returns true.
     */
    public final boolean selectPosition(int position) {
        int previous = this.selectedPosition;
        if (position == previous) {
            return false;
        }
        // Both rows are marked for rebinding. The rebinds happen on a later layout pass, so they
        // read the selectedPosition assigned just below.
        notifyItemChanged(previous);
        notifyItemChanged(position);
        this.selectedPosition = position;
        return true;
    }
}
