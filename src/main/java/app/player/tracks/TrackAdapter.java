/*
 * Shows a selectable list of tracks as radio rows. Each row is bound from tracks and
 * selectedIndex: the selected row's radio is checked, and depending on the PlayerStyle flags its
 * label is recoloured or set bold, while the other rows get the primary colour and regular font.
 * The bottom-sheet style moves the label onto the radio button and hides the separate text. Each
 * created row gets a TrackItemClickListener built from this adapter and its holder.
 * setSelectedIndex rebinds the old and new rows so only one appears selected.
 */
package app.player.tracks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.TrackItemClickListener;
import app.media.model.TrackInfo;
import app.ui.util.AndroidUtilsKt;

import dt.ote.poc.presentation.view.adapter.PlayerStyle;

import kotlin.Unit;
import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import kotlin.jvm.functions.Function3;
import player.channels.ViewUtils;
import player.ui.AudioSubsPopup;

public final class TrackAdapter extends RecyclerView.Adapter {
    public final PlayerStyle itemStyle;
    public final int selectionMode;
    /**
     * Starts at 0, the int default, so the first row shows as selected until setSelectedIndex is
     * called. A value outside 0..size-1 leaves no row checked.
     */
    public int selectedIndex;
    public final List<TrackInfo> tracks;
    /**
     * Public and mutable, so it can be replaced after construction.
     */
    public Function3<? super TrackInfo, ? super Integer, ? super Integer, Unit> onTrackSelected;

    public final AudioSubsPopup checkListener;

    public TrackAdapter(List<? extends TrackInfo> tracks, int selectionMode, PlayerStyle itemStyle, Function3<? super TrackInfo, ? super Integer, ? super Integer, Unit> onTrackSelected, AudioSubsPopup checkListener) {
        super();
        // The caller's list reference is kept as is, so callers that change its contents must
        // notify the adapter themselves.
        this.tracks = (List) tracks;
        this.selectionMode = selectionMode;
        this.itemStyle = itemStyle;
        this.onTrackSelected = onTrackSelected;
        this.checkListener = checkListener;
    }



    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        TrackInfo track = this.tracks.get(position);
        // The row position is compared directly with selectedIndex; with selectedIndex 2, only the
        // third row is checked.
        boolean isSelected = selectedIndex == position;
        RadioButton radioButton = trackViewHolder.radioSelected;
        radioButton.setChecked(isSelected);
        TextView textView = trackViewHolder.qualityText;
        textView = trackViewHolder.qualityText;
        Context ctx = textView.getContext();

        String label = track.getLabel(ctx);

        // A track whose getLabel returns null is shown with the gen_off string.
        if(label == null) {
            textView = trackViewHolder.qualityText;
            label = textView.getResources().getString(R.string.gen_off);

        }

        textView.setText(label);

        // Bottom-sheet rows carry the label on the radio button itself, use the dedicated left
        // padding with the right padding set to 0, and hide the quality text that was filled
        // above.
        if (itemStyle == PlayerStyle.BOTTOM_SHEET_DIALOG) {
            radioButton = trackViewHolder.radioSelected;
            radioButton = trackViewHolder.radioSelected;
            Context ctx1 = radioButton.getContext();


            String radioLabel = track.getLabel(ctx1);
            if(radioLabel == null) {
                textView = trackViewHolder.qualityText;
                radioLabel = textView.getResources().getString(R.string.gen_off);
            }

            radioButton.setText(radioLabel);
            View view = trackViewHolder.itemView;
            int leftPadding = view.getResources().getDimensionPixelSize(R.dimen.language_bottom_sheet_item_left_padding);
            view.setPadding(leftPadding, view.getPaddingTop(), 0, view.getPaddingBottom());
            textView = trackViewHolder.qualityText;
            textView.setVisibility(View.GONE);
        }

        // Selected rows use the theme's colorSecondary and the others use textColorPrimary. Both
        // states are set on every bind because holders are reused across rows.
        if (itemStyle.getChangeTextColor()) {
            if (isSelected) {
                textView = trackViewHolder.qualityText;
                ctx = textView.getContext();

                textView.setTextColor(AndroidUtilsKt.getThemeColor(ctx, R.attr.colorSecondary));
            } else {
                textView = trackViewHolder.qualityText;
                ctx = textView.getContext();

                textView.setTextColor(AndroidUtilsKt.getColorInt(ctx, R.color.textColorPrimary));
            }
        }

        // The font is likewise set for both states, so a recycled holder never keeps the bold face
        // of a previously selected row.
        if (itemStyle.getChangeFont()) {
            if (isSelected) {
                textView = trackViewHolder.qualityText;
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.pfs_bold));
            } else {
                textView = trackViewHolder.qualityText;
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.pfs_regular_font));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate2(parent, "parent", R.layout.item_quality, parent, false);
        TrackViewHolder viewHolder = new TrackViewHolder(itemView);
        View radioView = viewHolder.radioSelected;
        // The radio is hidden when the style turns it
        // off.
        radioView.setVisibility(!itemStyle.getShowRadioButton() ? View.GONE : View.VISIBLE);
        // Created once per holder, so rebinding the holder to other tracks keeps the same
        // listener.
        itemView.setOnClickListener(new TrackItemClickListener(this, viewHolder));
        return viewHolder;
    }

    /**
     * Notifies the old row before overwriting selectedIndex so both rows rebind. Moving from 2 to
     * 5 refreshes rows 2 and 5, and setting the same index refreshes that row twice.
     */
    public final void setSelectedIndex(int index) {
        this.notifyItemChanged(this.selectedIndex);
        this.selectedIndex = index;
        this.notifyItemChanged(index);
    }

    /**
     * When bit 16 of mask is set, the checkListener argument is dropped and null is stored: mask
     * 16 gives null, while mask 0 keeps the listener. Other bits are ignored.
     */
    public TrackAdapter(List list, int selectionMode, PlayerStyle itemStyle, Function3 onTrackSelected, AudioSubsPopup checkListener, int mask) {
        this(list, selectionMode, itemStyle, onTrackSelected, (mask & 16) != 0 ? null : checkListener);
    }

}
