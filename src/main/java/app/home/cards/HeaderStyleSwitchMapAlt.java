/*
 * Static table, filled at class initialisation, that translates HeaderStyle ordinals into case
 * numbers 1 to 8.
 */
package app.home.cards;

import dt.ote.poc.data.general.HeaderStyle;

// Lookup table that maps header style ordinals to switch cases
public abstract class HeaderStyleSwitchMapAlt {
    /**
     * One slot per HeaderStyle constant. Unassigned styles stay 0, which matches none of the
     * numbered cases.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$general$HeaderStyle = new int[HeaderStyle.values().length];

    static {
        // Same eight styles as HeaderStyleSwitchMap but numbered differently: VERTICAL_GREEN_CARD
        // is 2 and CHANNEL_CARD is 5 here, against 3 and 4 there. The two tables are therefore not
        // interchangeable.
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.BASE_CARD.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_GREEN_CARD.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_BLUE_CARD.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_TOP_TEN_CARD.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.CHANNEL_CARD.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.PROMOTION.ordinal()] = 6;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.PLAYER_CONTROLS.ordinal()] = 7;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.LOADING.ordinal()] = 8;
    }
}
