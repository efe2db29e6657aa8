package app.episodes;

import dt.ote.poc.data.entity.middleware.common.Season;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gl.q_2;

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
        ve.c_2.h(seasonAdapter, "adapter");
        seasonAdapter.selectPosition(i);
        this.episodesAdapter.setItems(season.getEpisodes());
        EpisodesFragment episodesFragment = this.fragment;
        List<Playable> episodes = season.getEpisodes();
        Playable playable = episodes != null ? q_2.j0(episodes) : null;
        int defaultIndex = EpisodesFragment.DEFAULT_INDEX;
        episodesFragment.showPlayable(playable);
    }
}
