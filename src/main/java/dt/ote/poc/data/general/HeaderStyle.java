package dt.ote.poc.data.general;

import com.google.gson.annotations.SerializedName;
/**
 * The SerializedName values are letters, not names; PLAYER_CONTROLS and LOADING carry none.
 */
public enum HeaderStyle {

    @SerializedName("A")
    PROMOTION,
    @SerializedName("B")
    BASE_CARD,
    @SerializedName("C")
    VERTICAL_GREEN_CARD,
    @SerializedName("D")
    VERTICAL_BLUE_CARD,
    @SerializedName("E")
    CHANNEL_CARD,
    @SerializedName("F")
    VERTICAL_TOP_TEN_CARD,
    PLAYER_CONTROLS,
    LOADING
}
