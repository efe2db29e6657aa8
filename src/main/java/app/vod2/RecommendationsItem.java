/*
 * Shows related playables in a nested list and forwards a tapped playable to the click callback
 * given at construction. Each bind builds a fresh VodItemAdapter, attaches it and submits the
 * current related list.
 */
package app.vod2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.vod.VodItemAdapter;
import app.vod.VodItemViewHolder;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

public final class RecommendationsItem extends ItemAdapterBase {
   public List<Playable> related;
   public final kotlin.jvm.functions.Function1<Playable, kotlin.Unit> onItemClick;

   public RecommendationsItem(List<Playable> related, kotlin.jvm.functions.Function1<? super Playable, kotlin.Unit> onItemClick) {
      super();
      // A null related list fails here at construction rather than later at bind.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(related, "related");
      this.related = related;
      this.onItemClick = (kotlin.jvm.functions.Function1<Playable, kotlin.Unit>) onItemClick;
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      // The wrapper reads onItemClick through the outer item when a click happens.
      ListAdapter<Playable, VodItemViewHolder> itemsAdapter = new VodItemAdapter(new kotlin.jvm.functions.Function1<Playable, kotlin.Unit>() {
         @Override
         public kotlin.Unit invoke(Playable playable) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playable, "playable");
            RecommendationsItem.this.onItemClick.invoke(playable);
            return kotlin.Unit.INSTANCE;
         }
      });
      View itemView = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
      RecyclerView recommendationsList = itemView.findViewById(R.id.lstRecommendations);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recommendationsList, "viewHolder.itemView.lstRecommendations");
      // The adapter is new on every bind, so a rebind replaces the nested list's adapter and
      // resubmits the whole list.
      recommendationsList.setAdapter(itemsAdapter);
      itemsAdapter.submitList(related);
   }

   @Override
   public int getLayout() {
      return R.layout.item_recommendations;
   }
}
