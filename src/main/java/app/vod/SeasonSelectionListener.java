/*
 * Callback for a chosen season, given the adapter, the Season and its list position.
 */
package app.vod;

import dt.ote.poc.data.entity.middleware.common.Season;

public interface SeasonSelectionListener {
    void onSeasonSelected(SeasonAdapter adapter, Season season, int position);
}
