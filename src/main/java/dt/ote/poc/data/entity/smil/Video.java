package dt.ote.poc.data.entity.smil;

import serialization.ElementName;

public class Video {

    @ElementName("src")
    public String src;

    /**
     * Bitrate, width and height stay strings; parse them before comparing numerically.
     */
    @ElementName("system-bitrate")
    public String systemBitrate;

    @ElementName("width")
    public String width;

    @ElementName("height")
    public String height;
}
