package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
public class Video {

    @SerializedName("src")
    public String src;

    /**
     * Bitrate, width and height stay strings; parse them before comparing numerically.
     */
    @SerializedName("system-bitrate")
    public String systemBitrate;

    @SerializedName("width")
    public String width;

    @SerializedName("height")
    public String height;
}
