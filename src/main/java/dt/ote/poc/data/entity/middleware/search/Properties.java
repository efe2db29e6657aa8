/*
 * Wraps the q entry as a TypeDescriptionObject in a public field named query.
 */
package dt.ote.poc.data.entity.middleware.search;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.root.TypeDescriptionObject;

public class Properties {

    @SerializedName("q")
    public TypeDescriptionObject query;

}
