/*
 * Immutable value object pairing a Playable with its PlayType and an optional cast MediaInfo.
 * Equality, hash and text form cover all three fields. Kotlin-style callers can use the
 * two-argument constructor, which supplies a null MediaInfo.
 */
package app.playback;

import com.google.android.gms.cast.MediaInfo;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

public final class PlayableAndPlayType {

    public final Playable playable;
    public final PlayType playType;
    public final MediaInfo castMediaInfo;

    // Leaves the cast media info unset.
    public PlayableAndPlayType(Playable playable, PlayType type, MediaInfo mediaInfo, int defaults) {
        this.playable = playable;
        this.playType = type;
        this.castMediaInfo = null;
    }

    /** No cast media info (the Kotlin callers' two-argument form). */
    public PlayableAndPlayType(Playable playable, PlayType type) {
        // Delegates with a null MediaInfo, so castMediaInfo is null; equals then matches only
        // another instance whose castMediaInfo is also null.
        this(playable, type, null);
    }

    public PlayableAndPlayType(Playable playable, PlayType type, MediaInfo mediaInfo) {
        this.playable = playable;
        this.playType = type;
        this.castMediaInfo = mediaInfo;
    }

    public final PlayType getPlayType() {
        return this.playType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayableAndPlayType) {
                PlayableAndPlayType other2 = (PlayableAndPlayType) other;
                // The bitwise & runs both areEqual checks before castMediaInfo is compared. All
                // three must match, and null on both sides counts as equal.
                if (((kotlin.jvm.internal.Intrinsics.areEqual(this.playable, other2.playable) ? 1 : 0) & (kotlin.jvm.internal.Intrinsics.areEqual(this.playType, other2.playType) ? 1 : 0)) == 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.castMediaInfo, other2.castMediaInfo)) {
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
        // 31-based combination with null counting as 0: a null playable, a playType hash h and no
        // media info give (0 × 31 + h) × 31 + 0 = 31h.
        int hashCode = ((this.playable != null ? this.playable.hashCode() : 0) * 31) + (this.playType != null ? this.playType.hashCode() : 0);
        MediaInfo mediaInfo = this.castMediaInfo;
        int i3 = hashCode * 31;
        if (mediaInfo != null) {
            i2 = mediaInfo.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayableAndPlayType(playable=");
        sb.append( this.playable);
        sb.append(", playType=");
        sb.append( this.playType);
        sb.append(", castMediaInfo=");
        sb.append( this.castMediaInfo);
        sb.append(")");
        return sb.toString();
    }
}
