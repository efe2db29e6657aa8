/*
 * RecyclerView adapter that lists parental ratings as cards and tracks one selected position.
 * Binding fills each card's image and description, installs a click listener that calls
 * selectRating, and marks the card by comparing its position with selectedPosition. selectRating
 * stores the position, reports it through onRatingSelected and rebinds every row, so the marks are
 * recomputed for all cards.
 */
package app.profiles.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.ParentalRating;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import player.channels.ViewUtils;

public final class ParentalRatingAdapter extends RecyclerView.Adapter {
    
    /**
     * Public and mutable. The adapter only reads this list, so a caller that replaces or changes
     * it must also notify the adapter.
     */
    public List<ParentalRating> ratings;
    
    /**
     * Starts at 0, so the first row shows as selected until selectRating is called. The value is
     * not checked against the list size.
     */
    public int selectedPosition;
    
    public final Function1<Integer, Unit> onRatingSelected;
    
    @Override
    public int getItemCount() {
        return this.ratings.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ParentalRatingViewHolder holder = (ParentalRatingViewHolder) viewHolder;
        final ParentalRating rating = this.ratings.get(position);
        final View itemView = holder.itemView;
        // A null avatar skips setImageResource entirely. A non-null number is used directly as a
        // drawable resource id.
        final Number avatar = rating.getAvatar();
        if (avatar != null) {
            final int intValue = avatar.intValue();
            final ImageView imageView = itemView.findViewById(R.id.imgRating);
            if (imageView != null) {
                imageView.setImageResource(intValue);
            }
        }
        final TextView textView = itemView.findViewById(R.id.ratingDescription);
        if (textView != null) {
            textView.setText(rating.getDescription());
        }
        // The listener captures the position at bind time. It stays accurate only as long as rows
        // are rebound after any insert or move.
        itemView.setOnClickListener(new ParentalRatingClickListener(holder, rating, position));
        final boolean selected = true;
        // Only the row at selectedPosition gets the selected state on the whole card.
        itemView.setSelected(holder.getAdapter().selectedPosition == position);
        final ImageView imageView2 = itemView.findViewById(R.id.imgRatingEnabled);
        if (imageView2 != null) {
            // Ratings up to the selected one are shown as enabled
            final boolean b = position <= holder.getAdapter().selectedPosition && selected;
            imageView2.setSelected(b);
        }
        itemView.isSelected();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row is inflated from the item_parental_rating_card layout.
        final View inflate = ViewUtils.inflate2(viewGroup, "parent", R.layout.item_parental_rating_card, viewGroup, false);
        return new ParentalRatingViewHolder(inflate);
    }
    
    public final void selectRating(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.onRatingSelected.invoke(selectedPosition);
        // Rebinds every row from 0 to the list size. Both the old and the new selected row change,
        // and so does every enabled marker below them.
        this.notifyItemRangeChanged(0, this.ratings.size());
    }
    
    @Override
    public long getItemId(int position) {
        // Returns the adapter position itself as the item id.
        return position;
    }
    
    public ParentalRatingAdapter(Function1<? super Integer, Unit> onRatingSelected) {
        this.onRatingSelected = (Function1<Integer, Unit>) onRatingSelected;
        this.ratings = new ArrayList<ParentalRating>();
    }
    
    public final class ParentalRatingViewHolder extends RecyclerView.ViewHolder {
        
        public ParentalRatingViewHolder(final View view) {
            super(view);
        }

        public ParentalRatingAdapter getAdapter() {
            return ParentalRatingAdapter.this;
        }
    }
}
