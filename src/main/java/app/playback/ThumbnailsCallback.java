/*
 * Receives a list of thumbnail files as a one-argument Kotlin function and writes it into the
 * thumbnails LiveData of the player identified by playerId.
 */
package app.playback;

import dt.ote.poc.data.entity.smil.ThumbnailFile;

import java.util.List;

public final class ThumbnailsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PlayerController playerController;
    public final int playerId;

    public ThumbnailsCallback(PlayerController playerController, int playerId) {
        super(1);
        this.playerController = playerController;
        this.playerId = playerId;
    }

    public final void setThumbnails(List<ThumbnailFile> thumbnails) {
        // The player is looked up on each delivery, so an absent player or a player with no
        // thumbnails holder drops the list silently.
        PlayerVars videoPlayer = playerController.getVideoPlayer(playerId);
        androidx.lifecycle.MutableLiveData mutableLiveData = (androidx.lifecycle.MutableLiveData) (videoPlayer != null ? videoPlayer.thumbnails : null);
        if (mutableLiveData != null) {
            // MutableLiveData.setValue must run on the main thread, so this callback has to be
            // invoked there.
            mutableLiveData.setValue((thumbnails));
        }
    }

    @Override
    public Object invoke(Object thumbnailFiles) {
        setThumbnails((List) thumbnailFiles);
        return kotlin.Unit.INSTANCE;
    }
}
