/*
 * Static table, filled once when the class initialises, that translates each HeaderStyle ordinal
 * into a small case number.
 */
package app.home.cards;

import dt.ote.poc.data.general.HeaderStyle;

// Lookup table that maps header style ordinals to switch cases
public abstract class HeaderStyleSwitchMap {
    /**
     * Sized to the number of HeaderStyle constants, so every ordinal is a valid index. Any style
     * not assigned below keeps 0 and matches no numbered case.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$general$HeaderStyle = new int[HeaderStyle.values().length];

    static {
        // These case numbers differ from HeaderStyleSwitchMapAlt: VERTICAL_BLUE_CARD is 2 here and
        // 3 there. So each table only suits the switch written against it.
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.BASE_CARD.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_BLUE_CARD.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_GREEN_CARD.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.CHANNEL_CARD.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.VERTICAL_TOP_TEN_CARD.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.PROMOTION.ordinal()] = 6;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.PLAYER_CONTROLS.ordinal()] = 7;
        $SwitchMap$dt$ote$poc$data$general$HeaderStyle[HeaderStyle.LOADING.ordinal()] = 8;
    }
}
