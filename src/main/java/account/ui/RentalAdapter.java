package account.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.Rental;
import dt.ote.poc.presentation.view.MultipleStringsTextView;
import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeCardItem;

import gr.dorvovik.cosmotetv.android.R;

import app.tasks.WatchLiveClickListener;

import app.home.cards.AbstractHeaderViewHolder;

/**
 * Shows rentals as home cards, using the diff callback that Rental provides.
 */
public final class RentalAdapter extends q0_2 {
    public final pl.b_2<Playable, fl.m_2> onItemClick;

    public RentalAdapter(pl.b_2<? super Playable, fl.m_2> onItemClick) {
        super(Rental.Companion.getDIFF_CALLBACK());
        this.onItemClick = (pl.b_2<Playable, fl.m_2>) onItemClick;
    }

    @Override
    public void o(RecyclerView.b0_2 holder, int pos) {
        ve.c_2.h(holder, "holder");
        Object item = this.d.f.get(pos);
        ve.c_2.g(item, "getItem(position)");
        ((RentalViewHolder) holder).bind((Rental) item);
    }

    @Override
    public RecyclerView.b0_2 q(ViewGroup parent, int viewType) {
        ve.c_2.h(parent, "parent");

        Context context = parent.getContext();
        ve.c_2.g(context, "parent.context");
        // Each row is a new HomeCardItem built from the parent's context; no XML layout is
        // inflated.
        HomeCardItem homeCardItem = new HomeCardItem(context, null, 0, 6);
        return new RentalViewHolder(homeCardItem);
    }

    public final class RentalViewHolder extends AbstractHeaderViewHolder<Rental> {
        public final HomeCardItem cardView;

        public RentalViewHolder(HomeCardItem card) {
            super(card);
            this.cardView = card;
            // The listener is set once per holder, not on each bind, so it must read the bound
            // item when clicked.
            card.setOnClickListener(new WatchLiveClickListener(RentalViewHolder.this));
        }

        @Override
        public void bind(Rental model) {
            ve.c_2.h(model, "item");
            Playable playable = model.getItem();
            // A rental without a playable is skipped and nothing on the card is updated.
            if (playable != null) {
                cardView.setPlayableItem(playable);
                AppCompatTextView titleView = (AppCompatTextView) cardView.findCachedView(R.id.txtTitle);
                ve.c_2.g(titleView, "cardView.txtTitle");
                titleView.setVisibility(0);
                titleView = (AppCompatTextView) cardView.findCachedView(R.id.txtTitle);
                ve.c_2.g(titleView, "cardView.txtTitle");
                titleView.setText(playable.getFilteredTitle());
                ImageButton playButton = (ImageButton) cardView.findCachedView(R.id.btnPlay);
                ve.c_2.g(playButton, "cardView.btnPlay");
                byte hasPlay;
                // The play button is VISIBLE (0) only when the playable has play data, otherwise
                // GONE (8).
                if (playable.getPlay() != null) {

                    hasPlay = 1;
                } else {
                    hasPlay = 0;
                }

                byte visibility;

                if (hasPlay != 0) {

                    visibility = 0;
                } else {

                    visibility = 8;
                }

                playButton.setVisibility(visibility);
                View fasa = cardView.findCachedView(R.id.bgFasa);
                ve.c_2.g(fasa, "cardView.bgFasa");
                // The band behind the text is always shown for rentals.
                fasa.setVisibility(0);
                MultipleStringsTextView yearGenre = (MultipleStringsTextView) cardView.findCachedView(R.id.txtYearGenre);
                ve.c_2.g(yearGenre, "cardView.txtYearGenre");
                View itemView = this.r;
                ve.c_2.g(itemView, "itemView");
                Context context = itemView.getContext();
                // Reads as the remaining-rental label, then ": ", then the rental's duration
                // string for this context.
                yearGenre.setText(context.getString(R.string.vd_remaining_rental) + ": " + model.getDurationString(context));
            }
        }
    }
}
