/*
 * Click handler for one rating card, built with the row's holder and its bind-time position. On a
 * click it makes the holder's adapter select that position. It then invokes the adapter's
 * onRatingSelected callback with the same position.
 */
package app.profiles.ui;

import android.view.View;

import dt.ote.poc.data.entity.middleware.ParentalRating;

public final class ParentalRatingClickListener implements View.OnClickListener {
    
    public final ParentalRatingAdapter.ParentalRatingViewHolder holder;
    
    public final int position;
    
    @Override
    public final void onClick(View view) {
        ParentalRatingAdapter adapter = this.holder.getAdapter();
        adapter.selectRating(this.position);
        adapter.onRatingSelected.invoke(this.position);
    }
    
    public ParentalRatingClickListener(ParentalRatingAdapter.ParentalRatingViewHolder parentalRatingViewHolder, ParentalRating parentalRating, int position) {
        super();
        this.holder = parentalRatingViewHolder;
        this.position = position;
    }
}
