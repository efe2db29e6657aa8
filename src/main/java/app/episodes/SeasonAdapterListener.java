/*
 * Reacts to a season tap by highlighting that season, replacing the episode list with its episodes
 * and showing the first episode's details.
 */
package app.episodes;

import dt.ote.poc.data.entity.middleware.common.Season;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.vod.SeasonAdapter;
import app.vod.SeasonSelectionListener;

import app.player.recommendations.PlayerRecommendationAdapter;

public final class SeasonAdapterListener implements SeasonSelectionListener {
    public final PlayerRecommendationAdapter episodesAdapter;
    public final EpisodesFragment fragment;

    public SeasonAdapterListener(PlayerRecommendationAdapter playerRecommendationAdapter, EpisodesFragment episodesFragment, Playable playable) {
        this.episodesAdapter = playerRecommendationAdapter;
        this.fragment = episodesFragment;
    }

    @Override // app.vod.SeasonSelectionListener
    public void onSeasonSelected(SeasonAdapter seasonAdapter, Season season, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seasonAdapter, "adapter");
        seasonAdapter.selectPosition(i);
        this.episodesAdapter.submitList(season.getEpisodes());
        EpisodesFragment episodesFragment = this.fragment;
        List<Playable> episodes = season.getEpisodes();
        // A null or empty episode list yields null, which showPlayable ignores, so the previous
        // episode's details stay visible.
        Playable playable = episodes != null ? CollectionsKt.firstOrNull(episodes) : null;
        int defaultIndex = EpisodesFragment.DEFAULT_INDEX;
        episodesFragment.showPlayable(playable);
    }
}
