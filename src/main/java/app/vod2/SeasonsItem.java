package app.vod2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.view.base.ViewHolderBase;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.SeasonAdapter;

import dt.ote.poc.data.entity.middleware.common.Season;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

/**
 * Season tabs row. The adapter is created on the first bind and attached once to seasonsRecycler.
 */
public final class SeasonsItem extends ItemAdapterBase {
   public List<Season> seasons;
   public int selectedSeason;
   public final pl.b_2<Integer, fl.m_2> onSeasonSelected;

   public SeasonAdapter seasonsAdapter;

   public SeasonsItem(List<Season> seasons, int selectedSeason,
                      pl.b_2<? super Integer, fl.m_2> onSeasonSelected) {
      super();
      this.seasons = seasons;
      this.selectedSeason = selectedSeason;
      this.onSeasonSelected = (pl.b_2<Integer, fl.m_2>) onSeasonSelected;
   }

   @Override
   public void bindViewHolder(ViewHolderBase viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      ve.c_2.h(holder, "viewHolder");
      if (seasonsAdapter == null) {
         seasonsAdapter = new SeasonAdapter(new SeasonSelectListener(this));
         View view = holder.itemView;
         ve.c_2.g(view, "viewHolder.itemView");
         RecyclerView seasonsRecycler = (RecyclerView) view.findViewById(R.id.seasonsRecycler);
         ve.c_2.g(seasonsRecycler, "viewHolder.itemView.seasonsRecycler");
         seasonsRecycler.setAdapter(seasonsAdapter);
      }

      ListAdapter listAdapter = seasonsAdapter;
      if (listAdapter != null) {
         // The list and the selection are reapplied on every bind, so a selectedSeason changed by
         // SeasonSelectListener shows after rebinding.
         listAdapter.submitList(seasons);
      }

      int selected = selectedSeason;
      SeasonAdapter adapter = seasonsAdapter;
      if (adapter != null) {
         adapter.selectPosition(selected);
      }

   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_seasons;
   }
}
