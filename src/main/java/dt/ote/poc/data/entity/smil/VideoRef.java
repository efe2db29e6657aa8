package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
/**
 * Attributes of a ref element: type, source, identifier, duration, title, size, ratings and
 * categories, all kept as raw strings whether read from XML or JSON, and null when absent. One
 * nested param element is read into tracking as a name and value pair.
 */
public class VideoRef {

    @Attribute(name = "type", required = false)
    @SerializedName("type")
    public String type;

    @Attribute(name = "src", required = false)
    @SerializedName("src")
    public String src;

    @Attribute(name = "guid", required = false)
    @SerializedName("guid")
    public String guid;

    /**
     * Kept as text; no unit or time format is applied here.
     */
    @Attribute(name = "dur", required = false)
    @SerializedName("dur")
    public String dur;

    @Attribute(name = "title", required = false)
    @SerializedName("title")
    public String title;

    @Attribute(name = "width", required = false)
    @SerializedName("width")
    public String width;

    @Attribute(name = "height", required = false)
    @SerializedName("height")
    public String height;

    @Attribute(name = "ratings", required = false)
    @SerializedName("ratings")
    public String ratings;

    @Attribute(name = "categories", required = false)
    @SerializedName("categories")
    public String categories;

    /**
     * The param element maps to Tracking, whose name and value fields carry no SerializedName.
     */
    @Element(name = "param", required = false)
    @SerializedName("param")
    public Tracking tracking;

    /**
     * Declared static, so a parser can create it without an enclosing VideoRef instance; both
     * optional attributes stay null when missing.
     */
    public static class Tracking {
        @Attribute(name = "name", required = false)
        public String name;
        @Attribute(name = "value", required = false)
        public String value;
    }
}
