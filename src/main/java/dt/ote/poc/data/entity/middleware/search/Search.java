/*
 * Search data from JSON: label strings, plus the link object held in a field named container.
 */
package dt.ote.poc.data.entity.middleware.search;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.HrefContainer;

public class Search {

    @SerializedName("labels")
    public SearchLabels labels;

    @SerializedName("link")
    public HrefContainer container;
}
