package app.vod2;

import app.view.holder.ItemAdapterBase;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * Base for items that carry one playable. The field stays mutable.
 */
public abstract class PlayableItem extends ItemAdapterBase {
   public Playable playable;

   public PlayableItem(Playable playable) {
      this.playable = playable;
   }
}
