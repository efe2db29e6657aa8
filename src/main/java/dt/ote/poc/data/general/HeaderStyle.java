package dt.ote.poc.data.general;

import ac.b_2;

/**
 * The b_2 values are letters, not names; PLAYER_CONTROLS and LOADING carry none.
 */
public enum HeaderStyle {

    @b_2("A")
    PROMOTION,
    @b_2("B")
    BASE_CARD,
    @b_2("C")
    VERTICAL_GREEN_CARD,
    @b_2("D")
    VERTICAL_BLUE_CARD,
    @b_2("E")
    CHANNEL_CARD,
    @b_2("F")
    VERTICAL_TOP_TEN_CARD,
    PLAYER_CONTROLS,
    LOADING
}
