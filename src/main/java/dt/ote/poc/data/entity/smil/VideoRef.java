package dt.ote.poc.data.entity.smil;

import serialization.ElementName;

public class VideoRef {

    @ElementName("type")
    public String type;

    @ElementName("src")
    public String src;

    @ElementName("guid")
    public String guid;

    /**
     * Duration is kept as raw text; no unit conversion happens here.
     */
    @ElementName("dur")
    public String dur;

    @ElementName("title")
    public String title;

    @ElementName("width")
    public String width;

    @ElementName("height")
    public String height;

    @ElementName("ratings")
    public String ratings;

    @ElementName("categories")
    public String categories;

    /**
     * The param element maps to Tracking, whose name and value fields carry no ElementName.
     */
    @ElementName("param")
    public Tracking tracking;

    public static class Tracking {
        public String name;
        public String value;
    }
}
