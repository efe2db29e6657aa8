/*
 * Holder for one player screen's state: a playback manager and a playable LiveData fixed at
 * construction, plus thumbnails, bookmark status, player hrefs and a recommendation header title
 * that can be replaced later. Equality, hash and text form cover all six fields, including the
 * mutable ones, so their results follow the latest setter calls.
 */
package app.playback;

import androidx.lifecycle.LiveData;

import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus;
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs;
import dt.ote.poc.data.entity.smil.ThumbnailFile;
import dt.ote.poc.presentation.player.PlaybackManager;

import java.util.List;

public final class PlayerVars {
    public final PlaybackManager videoPlayer;
    /**
     * The final reference means this LiveData instance never changes; new playable values flow
     * through it instead.
     */
    public final LiveData<PlayableAndPlayType> playableAndPlayType;
    /**
     * Non-final fields. bookmarkStatus, playerHrefs and vodRecommendationHeaderTitle are changed
     * through setters, while thumbnails can only be reassigned directly.
     */
    public LiveData<List<ThumbnailFile>> thumbnails;
    public BookmarkStatus bookmarkStatus;
    public PlayerHrefs playerHrefs;
    public String vodRecommendationHeaderTitle;

    // Bookmark status and header title always start unset.
    public PlayerVars(PlaybackManager videoPlayer,
                      LiveData<PlayableAndPlayType> playableAndPlayType,
                      LiveData<List<ThumbnailFile>> thumbnails,
                      BookmarkStatus bookmarkStatus,
                      PlayerHrefs playerHrefs,
                      String vodRecommendationHeaderTitle) {
        this.videoPlayer = videoPlayer;
        this.playableAndPlayType = playableAndPlayType;
        this.thumbnails = thumbnails;
        // Filled later by setBookmarkStatus and setVodRecommendationHeaderTitle.
        this.bookmarkStatus = null;
        this.playerHrefs = playerHrefs;
        this.vodRecommendationHeaderTitle = null;
    }

    public final PlaybackManager getVideoPlayer() {
        return this.videoPlayer;
    }

    public final LiveData<PlayableAndPlayType> getPlayableAndPlayType() {
        return this.playableAndPlayType;
    }

    public final BookmarkStatus getBookmarkStatus() {
        return this.bookmarkStatus;
    }

    /**
     * null is accepted and marks the status as absent again; equals and hashCode then treat it as
     * 0 or as matching another null.
     */
    public final void setBookmarkStatus(BookmarkStatus bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }

    public final PlayerHrefs getPlayerHrefs() {
        return this.playerHrefs;
    }

    public final void setPlayerHrefs(PlayerHrefs playerHrefs) {
        this.playerHrefs = playerHrefs;
    }

    public final void setVodRecommendationHeaderTitle(String vodRecommendationHeaderTitle) {
        this.vodRecommendationHeaderTitle = vodRecommendationHeaderTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerVars) {
                PlayerVars other2 = (PlayerVars) other;
                // Each of the six fields is compared null-safely. Two holders that share the same
                // manager and LiveData objects but differ only in bookmark status are unequal.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoPlayer, other2.videoPlayer) || !kotlin.jvm.internal.Intrinsics.areEqual(this.playableAndPlayType, other2.playableAndPlayType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnails, other2.thumbnails) || !kotlin.jvm.internal.Intrinsics.areEqual(this.bookmarkStatus, other2.bookmarkStatus) || !kotlin.jvm.internal.Intrinsics.areEqual(this.playerHrefs, other2.playerHrefs) || !kotlin.jvm.internal.Intrinsics.areEqual(this.vodRecommendationHeaderTitle, other2.vodRecommendationHeaderTitle)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // Fields combine as h = h × 31 + field hash, with null counting as 0. Every setter changes
        // the result, so a PlayerVars kept in a hash-based collection must not be changed while it
        // is stored.
        int hashCode = (this.videoPlayer != null ? this.videoPlayer.hashCode() : 0) * 31;
        LiveData<PlayableAndPlayType> liveData = this.playableAndPlayType;
        int hashCode2 = (hashCode + (liveData != null ? liveData.hashCode() : 0)) * 31;
        LiveData<List<ThumbnailFile>> liveData2 = this.thumbnails;
        int hashCode3 = (hashCode2 + (liveData2 != null ? liveData2.hashCode() : 0)) * 31;
        BookmarkStatus bookmarkStatus2 = this.bookmarkStatus;
        int hashCode4 = (hashCode3 + (bookmarkStatus2 != null ? bookmarkStatus2.hashCode() : 0)) * 31;
        PlayerHrefs playerHrefs2 = this.playerHrefs;
        int hashCode5 = (hashCode4 + (playerHrefs2 != null ? playerHrefs2.hashCode() : 0)) * 31;
        String str = this.vodRecommendationHeaderTitle;
        if (str != null) {
            i2 = str.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerVars(videoPlayer=");
        sb.append( this.videoPlayer);
        sb.append(", playableAndPlayType=");
        sb.append( this.playableAndPlayType);
        sb.append(", thumbnails=");
        sb.append( this.thumbnails);
        sb.append(", bookmarkStatus=");
        sb.append( this.bookmarkStatus);
        sb.append(", playerHrefs=");
        sb.append( this.playerHrefs);
        sb.append(", vodRecommendationHeaderTitle=");
        sb.append(this.vodRecommendationHeaderTitle);
        sb.append(")");
        return sb.toString();
    }
}
