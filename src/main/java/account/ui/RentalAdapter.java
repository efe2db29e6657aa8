/*
 * Lists the user's rentals as home-style cards. The adapter diffs submitted lists with Rental's
 * DIFF_CALLBACK and creates a RentalViewHolder around a new HomeCardItem for each row. Each bind
 * fills the card from the rental's playable: title, play button, bgFasa band and the remaining
 * rental time.
 */
package account.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.Rental;
import dt.ote.poc.presentation.view.MultipleStringsTextView;
import dt.ote.poc.presentation.view.landing.ribbon.customView.HomeCardItem;

import gr.dorvovik.cosmotetv.android.R;

import app.tasks.WatchLiveClickListener;

import app.home.cards.AbstractHeaderViewHolder;

public final class RentalAdapter extends ListAdapter {
    public final kotlin.jvm.functions.Function1<Playable, kotlin.Unit> onItemClick;

    public RentalAdapter(kotlin.jvm.functions.Function1<? super Playable, kotlin.Unit> onItemClick) {
        // ListAdapter runs the diff on a background thread and updates rows from the result, so
        // submitted items should not be changed afterwards.
        super(Rental.Companion.getDIFF_CALLBACK());
        this.onItemClick = (kotlin.jvm.functions.Function1<Playable, kotlin.Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the list last applied by submitList. Every holder comes from onCreateViewHolder,
        // which only makes RentalViewHolder, so the cast below holds.
        Rental item = (Rental) getCurrentList().get(pos);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((RentalViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Cards are built in code rather than inflated, and the adapter has a single view type.
        HomeCardItem homeCardItem = new HomeCardItem(context);
        return new RentalViewHolder(homeCardItem);
    }

    public final class RentalViewHolder extends AbstractHeaderViewHolder<Rental> {
        public final HomeCardItem cardView;

        public RentalViewHolder(HomeCardItem card) {
            super(card);
            this.cardView = card;
            // The click listener is set once per holder and stays across rebinding; it receives
            // the holder itself, not the bound rental.
            card.setOnClickListener(new WatchLiveClickListener(RentalViewHolder.this));
        }

        @Override
        public void bind(Rental model) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "item");
            Playable playable = model.getItem();
            // A rental without a playable leaves the card as it is.
            if (playable != null) {
                cardView.setPlayableItem(playable);
                AppCompatTextView titleView = cardView.findViewById(R.id.txtTitle);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "cardView.txtTitle");
                // Title, band and play button visibility are set explicitly on every bind.
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(playable.getFilteredTitle());
                ImageButton playButton = cardView.findViewById(R.id.btnPlay);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playButton, "cardView.btnPlay");
                // The play button is VISIBLE only when the playable has play data, otherwise
                // GONE.
                playButton.setVisibility(playable.getPlay() != null ? View.VISIBLE : View.GONE);
                View fasa = cardView.findViewById(R.id.bgFasa);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fasa, "cardView.bgFasa");
                fasa.setVisibility(View.VISIBLE);
                MultipleStringsTextView yearGenre = cardView.findViewById(R.id.txtYearGenre);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yearGenre, "cardView.txtYearGenre");
                View itemView = this.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // The line joins the vd_remaining_rental string, a colon and the rental's duration
                // string: for example "Remaining" and "3 days" give "Remaining: 3 days".
                yearGenre.setText(context.getString(R.string.vd_remaining_rental) + ": " + model.getDurationString(context));
            }
        }
    }
}
