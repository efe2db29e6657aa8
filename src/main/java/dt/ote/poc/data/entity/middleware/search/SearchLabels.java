/*
 * Two label strings from JSON, cancel and searchHint, held in public fields.
 */
package dt.ote.poc.data.entity.middleware.search;

import com.google.gson.annotations.SerializedName;
public class SearchLabels {

    @SerializedName("cancel")
    public String cancel;

    @SerializedName("searchHint")
    public String searchHint;

}
