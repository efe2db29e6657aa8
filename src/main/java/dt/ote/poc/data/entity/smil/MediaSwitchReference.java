package dt.ote.poc.data.entity.smil;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Holds several video entries and one ref entry of a switch.
 */
public class MediaSwitchReference {

    @SerializedName("video")
    public List<Video> video;

    @SerializedName("ref")
    public VideoRef videoRef;
}
