/*
 * Holds one track row's radio button and quality label, looked up once when the holder is created
 * rather than on each bind.
 */
package app.player.tracks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final RadioButton radioSelected;
    public final TextView qualityText;
    public TrackViewHolder(View view) {
        super(view);
        radioSelected = view.findViewById(R.id.rdSelected);
        qualityText = view.findViewById(R.id.txtQuality);
    }
}
