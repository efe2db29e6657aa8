/*
 * Maps the JSON item kind to the poster layout used for it and whether it counts as a channel.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
public enum ItemType {

    @SerializedName("movie")
    MOVIE(PosterType.VOD, false),

    @SerializedName("episode")
    EPISODE(PosterType.VOD, false),

    @SerializedName("series")
    SERIES(PosterType.VOD, false),

    /**
     * isChannel is true only here and for DVB_VIDEO_CHANNEL; PROGRAM shares the PROGRAM poster but
     * is not a channel.
     */
    @SerializedName("channel")
    CHANNEL(PosterType.PROGRAM, true),

    @SerializedName("program")
    PROGRAM(PosterType.PROGRAM, false),

    @SerializedName("dvbchannel")
    DVB_VIDEO_CHANNEL(PosterType.PROGRAM, true);

    private final boolean isChannel;
    private final PosterType posterType;

    ItemType(PosterType posterType, boolean isChannel) {
        this.posterType = posterType;
        this.isChannel = isChannel;
    }

    public final PosterType getPosterType() {
        return this.posterType;
    }

    public final boolean isChannel() {
        return this.isChannel;
    }
}
