/*
 * Holds an error message that Gson reads from a JSON "message" field; the no-argument constructor
 * gives an empty message rather than null.
 */
package dt.ote.poc.data.entity.middleware;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorEntity {
    @SerializedName("message")
    private final String msg;

    public ErrorEntity(String msg) {
        this.msg = msg;
    }

    // Bit 0 of the mask selects the default empty message.
    public ErrorEntity(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public ErrorEntity() {
        // Mask 1 sets bit 0, so the null argument is discarded and msg becomes "".
        this(null, 1, null);
    }

    public final String getMsg() {
        return this.msg;
    }
}
