/*
 * Wraps the "oneOf" list of OneOfItem alternatives from a JSON schema; the list reference is
 * stored and returned as is and can be replaced through setOneOf.
 */
package dt.ote.poc.data.entity.middleware;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class TargetSchema {
    @SerializedName("oneOf")
    private List<OneOfItem> oneOf;

    public TargetSchema(List<OneOfItem> oneOf) {

        this.oneOf = oneOf;
    }

    public final List<OneOfItem> getOneOf() {
        return this.oneOf;
    }

    public final void setOneOf(List<OneOfItem> list) {
        this.oneOf = list;
    }
}
