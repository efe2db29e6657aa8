package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
public class VideoRef {

    @SerializedName("type")
    public String type;

    @SerializedName("src")
    public String src;

    @SerializedName("guid")
    public String guid;

    /**
     * Duration is kept as raw text; no unit conversion happens here.
     */
    @SerializedName("dur")
    public String dur;

    @SerializedName("title")
    public String title;

    @SerializedName("width")
    public String width;

    @SerializedName("height")
    public String height;

    @SerializedName("ratings")
    public String ratings;

    @SerializedName("categories")
    public String categories;

    /**
     * The param element maps to Tracking, whose name and value fields carry no SerializedName.
     */
    @SerializedName("param")
    public Tracking tracking;

    public static class Tracking {
        public String name;
        public String value;
    }
}
