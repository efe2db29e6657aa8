/*
 * Search result payload on top of BaseResponse; Gson fills the public items list with Playable
 * entries, null when absent.
 */
package dt.ote.poc.data.entity.middleware.search;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.associations.BaseResponse;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

public class Hits extends BaseResponse {

    @SerializedName("items")
    public List<Playable> items;

}
