package dt.ote.poc.data.entity.smil;

import serialization.ElementName;

import java.util.List;

/**
 * Holds several video entries and one ref entry of a switch.
 */
public class MediaSwitchReference {

    @ElementName("video")
    public List<Video> video;

    @ElementName("ref")
    public VideoRef videoRef;
}
