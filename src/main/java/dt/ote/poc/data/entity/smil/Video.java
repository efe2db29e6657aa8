package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
import org.simpleframework.xml.Attribute;
/**
 * One video variant with src, system-bitrate, width and height, read from XML attributes or JSON
 * keys of the same names. All values stay strings, so callers must parse the bitrate and sizes
 * themselves, and a missing attribute leaves null.
 */
public class Video {

    @Attribute(name = "src", required = false)
    @SerializedName("src")
    public String src;

    @Attribute(name = "system-bitrate", required = false)
    @SerializedName("system-bitrate")
    public String systemBitrate;

    @Attribute(name = "width", required = false)
    @SerializedName("width")
    public String width;

    @Attribute(name = "height", required = false)
    @SerializedName("height")
    public String height;
}
