/*
 * Shows season tabs and reports the chosen index through onSeasonSelected. Taps go through
 * SeasonSelectListener, which updates selectedSeason before the callback. Every bind then submits
 * seasons and reselects selectedSeason, so the highlighted tab follows the stored index.
 */
package app.vod2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.SeasonAdapter;

import dt.ote.poc.data.entity.middleware.common.Season;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

/**
 * Season tabs row. The adapter is created on the first bind and attached to seasonsRecycler on every bind.
 */
public final class SeasonsItem extends ItemAdapterBase {
   public List<Season> seasons;
   /**
    * Holds the adapter position given at construction or last tapped.
    */
   public int selectedSeason;
   public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSeasonSelected;

   public SeasonAdapter seasonsAdapter;

   public SeasonsItem(List<Season> seasons, int selectedSeason,
                      kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSeasonSelected) {
      super();
      this.seasons = seasons;
      this.selectedSeason = selectedSeason;
      this.onSeasonSelected = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onSeasonSelected;
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      if (seasonsAdapter == null) {
         seasonsAdapter = new SeasonAdapter(new SeasonSelectListener(this));
      }
      View view = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
      RecyclerView seasonsRecycler = view.findViewById(R.id.seasonsRecycler);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seasonsRecycler, "viewHolder.itemView.seasonsRecycler");
      // Setting the adapter only when it differs avoids resetting a recycler that already shows
      // this item's adapter, which happens when the same view is rebound.
      if (seasonsRecycler.getAdapter() != seasonsAdapter) {
         seasonsRecycler.setAdapter(seasonsAdapter);
      }

      ListAdapter listAdapter = seasonsAdapter;
      if (listAdapter != null) {
         listAdapter.submitList(seasons);
      }

      // Reapplied on every bind, so a recycled view shows this item's stored selection rather than
      // the one left by a previous item.
      int selected = selectedSeason;
      SeasonAdapter adapter = seasonsAdapter;
      if (adapter != null) {
         adapter.selectPosition(selected);
      }

   }

   @Override
   public int getLayout() {
      return R.layout.item_seasons;
   }
}
