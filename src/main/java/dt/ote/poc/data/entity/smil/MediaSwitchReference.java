/*
 * Maps the same element from XML through Simple Framework and from JSON through Gson: video
 * entries and an optional ref.
 */
package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import java.util.List;

public class MediaSwitchReference {

    /**
     * inline = true collects repeated video elements that sit directly inside this element, with
     * no wrapping list element.
     */
    @ElementList(entry = "video", inline = true, required = false)
    @SerializedName("video")
    public List<Video> video;

    @Element(name = "ref", required = false)
    @SerializedName("ref")
    public VideoRef videoRef;
}
