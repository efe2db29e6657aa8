package app.vod2;

import android.view.View;

import app.base.BaseFragment2;
import app.view.holder.ItemViewHolder;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import java.util.Objects;

public final class PlayEpisodeClickListener implements View.OnClickListener {
   // 0 plays the episode, any other value opens its details
   public final int clickType;
   public final EpisodeItem item;

   /**
    * playable and viewHolder are not kept. The episode is read from item when the click happens.
    */
   public PlayEpisodeClickListener(Playable playable, EpisodeItem item, ItemViewHolder viewHolder, int clickType) {
      this.clickType = clickType;
      if (clickType != 1) {
         this.item = item;
         return;
      }
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      switch (this.clickType) {
         case 0: {
            EpisodeItem item = this.item;
            EpisodeHost host = item.host;
            Playable episode = item.playable;
            ((VodDetailsFragment) host).postEpisodeEvent(episode);
            return;
         }
         default: {
            EpisodeItem item = this.item;
            EpisodeHost host = item.host;
            Playable episode = item.playable;
            // The same cast applies on the details path.
            BaseFragment2 fragment = (VodDetailsFragment) host;
            Objects.requireNonNull(fragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "episode");
            fragment.openPlayable(episode);
            return;
         }
      }
   }
}
