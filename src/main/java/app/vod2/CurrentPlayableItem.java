/*
 * Shows the playable currently on screen, with its play type and season data, in one info view
 * from the item_current_playable layout.
 */
package app.vod2;

import android.view.View;

import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import gr.dorvovik.cosmotetv.android.R;

public final class CurrentPlayableItem extends PlayableItem {
   /**
    * seasonsPlayable and playType are not set by the constructor; a caller assigns them before
    * binding, and while unset they reach the info view as null.
    */
   public Playable seasonsPlayable;
   public PlayType playType;

   public CurrentPlayableItem(Playable playable) {
      super(playable);
   }

   @Override
   public void bind(ItemViewHolder viewHolder, int position) {
      ItemViewHolder holder = viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "viewHolder");
      View itemView = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
      ((CurrentPlayableInfoView) itemView.findViewById(R.id.currentPlayableInfo)).setCurrentPlayable(playable);

      // Each setter call looks the info view up again by the same id, so all three values land on
      // one view.
      itemView = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
      ((CurrentPlayableInfoView) itemView.findViewById(R.id.currentPlayableInfo)).setCurrentPlayType(playType);

      itemView = holder.itemView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
      ((CurrentPlayableInfoView) itemView.findViewById(R.id.currentPlayableInfo)).setSeasonsInfo(seasonsPlayable);
   }

   @Override
   public int getLayout() {
      return R.layout.item_current_playable;
   }
}
