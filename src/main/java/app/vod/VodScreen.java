package app.vod;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * The play actions of the VOD details screen (VodDetailsFragment): play the item or its trailer,
 * and post an episode to be played.
 */
public interface VodScreen {
    void onPlayClicked(boolean trailer, HrefContainer container);

    void postEpisodeEvent(Playable episode);
}
