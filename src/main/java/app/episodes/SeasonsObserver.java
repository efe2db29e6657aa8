/*
 * Turns each player-content update into the episodes panel: a success with seasons builds fresh
 * season and episode adapters, selects the first season and shows its first episode, while a
 * failure goes to the fragment's error handler. Any other value, and a success without seasons,
 * leaves the panel untouched. Each success with seasons replaces both adapters rather than
 * updating the existing ones.
 */
package app.episodes;

import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.common.PlayerContent;
import dt.ote.poc.data.entity.middleware.common.Season;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import app.vod.SeasonAdapter;

import app.player.recommendations.PlayerRecommendationAdapter;

public final class SeasonsObserver<T> implements Observer<T> {
    public final EpisodesFragment fragment;

    public SeasonsObserver(EpisodesFragment episodesFragment) {
        this.fragment = episodesFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource2 = (Resource) obj;
        if (resource2 instanceof Resource.Success) {
            EpisodesFragment episodesFragment = this.fragment;
            // The success payload is cast to PlayerContent; its seasons info is the playable whose
            // seasons fill the picker.
            Playable playable = ((PlayerContent) ((Resource.Success) resource2).getData()).getSeasonsInfo();
            int i = EpisodesFragment.DEFAULT_INDEX;
            Objects.requireNonNull(episodesFragment);
            if (playable != null) {
                List<Season> seasons = playable.getSeasons();
                // Null or empty seasons stop here, since seasons.get(0) below needs at least one
                // entry.
                if (!(seasons == null || seasons.isEmpty())) {
                    Group group = (Group) episodesFragment._$_findCachedViewById(R.id.grpSeasons);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "grpSeasons");
                    // A single-season series hides the season
                    // picker but keeps its layout space.
                    group.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(playable.getSingleSeasonSerie(), Boolean.TRUE) ? View.INVISIBLE : View.VISIBLE);
                    // The episodes adapter is built first because the season listener needs it to
                    // swap episode lists on each tap.
                    PlayerRecommendationAdapter playerRecommendationAdapter = new PlayerRecommendationAdapter(true, new PlayableToggleCallback(episodesFragment, playable));
                    SeasonAdapter seasonAdapter = new SeasonAdapter(new SeasonAdapterListener(playerRecommendationAdapter, episodesFragment, playable));
                    seasonAdapter.submitList(seasons, null);
                    RecyclerView recyclerView = (RecyclerView) episodesFragment._$_findCachedViewById(R.id.seasonsRecycler);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "seasonsRecycler");
                    recyclerView.setAdapter(seasonAdapter);
                    // Mirrors what a tap on season 0 does through SeasonAdapterListener: highlight
                    // it, load its episodes, show the first one.
                    seasonAdapter.selectPosition(0);
                    playerRecommendationAdapter.submitList(seasons.get(0).getEpisodes());
                    List<Playable> episodes = seasons.get(0).getEpisodes();
                    // A first season without episodes gives null, which leaves the details area as
                    // it was.
                    episodesFragment.showPlayable(episodes != null ? CollectionsKt.firstOrNull(episodes) : null);
                    RecyclerView recyclerView2 = (RecyclerView) episodesFragment._$_findCachedViewById(R.id.episodesRecycler);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "episodesRecycler");
                    recyclerView2.setAdapter(playerRecommendationAdapter);
                    return;
                }
            }
        } else if (resource2 instanceof Resource.Failure) {
            // Failures are passed to the fragment's error handler with their throwable.
            this.fragment.handleError(((Resource.Failure) resource2).getThrowable());
        }
    }
}
