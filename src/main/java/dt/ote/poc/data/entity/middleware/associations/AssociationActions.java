/*
 * Holds links under the JSON "add" and "remove" keys; the fields have no setters, so Gson fills
 * them, and an absent key leaves its field null.
 */
package dt.ote.poc.data.entity.middleware.associations;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.HrefContainer;

public class AssociationActions {
    @SerializedName("add")
    private HrefContainer add;
    @SerializedName("remove")
    private HrefContainer remove;

    public final HrefContainer getAdd() {
        return this.add;
    }

    public final HrefContainer getRemove() {
        return this.remove;
    }
}
