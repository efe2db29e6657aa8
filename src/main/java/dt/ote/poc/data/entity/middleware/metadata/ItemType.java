package dt.ote.poc.data.entity.middleware.metadata;

import serialization.ElementName;

/**
 * Maps item type strings to a poster shape and whether the item counts as a channel.
 */
public enum ItemType {

    @ElementName(value = {"movie"})
    MOVIE(PosterType.VOD, false),

    @ElementName(value = {"episode"})
    EPISODE(PosterType.VOD, false),

    @ElementName(value = {"series"})
    SERIES(PosterType.VOD, false),

    @ElementName(value = {"channel"})
    CHANNEL(PosterType.PROGRAM, true),

    @ElementName(value = {"program"})
    PROGRAM(PosterType.PROGRAM, false),

    /**
     * Both channel kinds report isChannel true; a program shares their poster shape but is not a
     * channel.
     */
    @ElementName(value = {"dvbchannel"})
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
