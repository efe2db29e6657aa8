package app.vod2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.view.base.ViewHolderBase;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.VodItemAdapter;
import app.vod.VodItemHolder;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

/**
 * Row of related playables. Clicks are forwarded to onItemClick.
 */
public final class RecommendationsItem extends ItemAdapterBase {
   public List<Playable> related;
   public final pl.b_2<Playable, fl.m_2> onItemClick;

   public RecommendationsItem(List<Playable> related, pl.b_2<? super Playable, fl.m_2> onItemClick) {
      super();
      ve.c_2.h(related, "related");
      this.related = related;
      this.onItemClick = (pl.b_2<Playable, fl.m_2>) onItemClick;
   }

   @Override
   public void bindViewHolder(ViewHolderBase viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      ve.c_2.h(holder, "viewHolder");
      // A new adapter is built on each bind and replaces the previous one on the list.
      ListAdapter<Playable, VodItemHolder> itemsAdapter = new VodItemAdapter(new pl.b_2<Playable, fl.m_2>() {
         @Override
         public fl.m_2 invoke(Playable playable) {
            ve.c_2.h(playable, "playable");
            RecommendationsItem.this.onItemClick.invoke(playable);
            return fl.m_2.a;
         }
      });
      View itemView = holder.itemView;
      ve.c_2.g(itemView, "viewHolder.itemView");
      RecyclerView recommendationsList = (RecyclerView) itemView.findViewById(R.id.lstRecommendations);
      ve.c_2.g(recommendationsList, "viewHolder.itemView.lstRecommendations");
      recommendationsList.setAdapter(itemsAdapter);
      // The adapter is attached before the list is submitted.
      itemsAdapter.submitList(related);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_recommendations;
   }
}
