package app.playback;

import dt.ote.poc.data.entity.smil.ThumbnailFile;

import java.util.List;

public final class ThumbnailsCallback extends ql.k_2 implements pl.b_2 {

    public final VideoController playerController;
    public final int playerId;

    public ThumbnailsCallback(VideoController playerController, int playerId) {
        super(1);
        this.playerController = playerController;
        this.playerId = playerId;
    }

    /**
     * Does nothing when the id has no player or the player has no thumbnails holder; otherwise the
     * list replaces the held value.
     */
    public final void setThumbnails(List<ThumbnailFile> thumbnails) {
        PlayerVars videoPlayer = playerController.getVideoPlayer(playerId);
        k1.m0_2 mutableLiveData = (k1.m0_2) (videoPlayer != null ? videoPlayer.thumbnails : null);
        if (mutableLiveData != null) {
            mutableLiveData.setValue((thumbnails));
        }
    }

    @Override
    public Object invoke(Object thumbnailFiles) {
        // The argument must be a List or null.
        setThumbnails((List) thumbnailFiles);
        return fl.m_2.a;
    }
}
