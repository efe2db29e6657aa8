package app.vod2;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * The screen that holds the episode rows (VodDetailsFragment): posts an episode to be played.
 */
public interface EpisodeHost {
    void postEpisodeEvent(Playable episode);
}
