/*
 * Maps the JSON playback mode to whether a progress bar shows and which TvPlayerVisibility set of
 * controls applies.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
public enum PlayType {
    @SerializedName("TRAILER")
    TRAILER(true, TvPlayerVisibility.VOD),
    /**
     * Uses the CATCHUP control set but hides the progress bar, unlike CATCHUP itself.
     */
    @SerializedName("STARTOVER")
    STARTOVER(false, TvPlayerVisibility.CATCHUP),
    @SerializedName("CATCHUP")
    CATCHUP(true, TvPlayerVisibility.CATCHUP),
    @SerializedName("LIVE")
    LIVE(false, TvPlayerVisibility.LIVE),
    @SerializedName("TIMESHIFT")
    TIMESHIFT(false, TvPlayerVisibility.TIMESHIFT),
    @SerializedName("VOD")
    VOD(true, TvPlayerVisibility.VOD),
    /**
     * Has no serialized name, so Gson parses it only from "OFFLINE"; its settings match VOD.
     */
    OFFLINE(true, TvPlayerVisibility.VOD);
    private final boolean showProgressBar;
    private final TvPlayerVisibility tvPlayerVisibility;

    PlayType(boolean showProgressBar, TvPlayerVisibility tvPlayerVisibility) {
        this.showProgressBar = showProgressBar;
        this.tvPlayerVisibility = tvPlayerVisibility;
    }

    public final boolean getShowProgressBar() {
        return this.showProgressBar;
    }

    public final TvPlayerVisibility getTvPlayerVisibility() {
        return this.tvPlayerVisibility;
    }
}
