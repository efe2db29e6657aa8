/*
 * Gson-mapped EPG response holding a link container for the guide, header texts and a list of
 * channels as Playable items; all fields are public and assigned directly by Gson.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.BaseResponse;

import java.util.List;

public class EpgHrefEntity extends BaseResponse {

    @SerializedName("epg")
    public HrefContainer epg;

    @SerializedName("labels")
    public Labels labels;

    @SerializedName("channels")
    public List<Playable> channels;

    public class Labels {
        @SerializedName("header")
        public String header;
        @SerializedName("myTVGuide")
        public String myTVGuide;
    }
}
