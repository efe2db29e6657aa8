/*
 * Relays a season tap to its SeasonsItem.
 */
package app.vod2;

import app.vod.SeasonAdapter;
import app.vod.SeasonSelectionListener;

import dt.ote.poc.data.entity.middleware.common.Season;

public final class SeasonSelectListener implements SeasonSelectionListener {
   public final SeasonsItem owner;

   public SeasonSelectListener(SeasonsItem owner) {
      this.owner = owner;
   }

   @Override
   public void onSeasonSelected(SeasonAdapter adapter, Season season, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
      SeasonsItem owner = this.owner;
      // The position is stored before the callback runs, so any bind the callback triggers
      // reselects the new season.
      owner.selectedSeason = position;
      owner.onSeasonSelected.invoke(position);
   }
}
