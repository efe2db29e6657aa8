/*
 * Maps the JSON like state "yes", "no" or "none" to a constant carrying the drawable to show for
 * it.
 */
package dt.ote.poc.data.entity.middleware.film;

import com.google.gson.annotations.SerializedName;
import gr.dorvovik.cosmotetv.android.R;

public enum LikeStatus {

    @SerializedName("yes")
    LIKE(R.drawable.ic_like_on),

    @SerializedName("no")
    DISLIKE(R.drawable.ic_dislike_on),

    @SerializedName("none")
    UNSET_LIKE(R.drawable.ic_like_off),

    /**
     * Has no serialized name, so Gson matches it only by the constant name; it shares the off icon
     * with UNSET_LIKE.
     */
    UNSET_DISLIKE(R.drawable.ic_like_off);
    private final int icon;

    LikeStatus(int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
