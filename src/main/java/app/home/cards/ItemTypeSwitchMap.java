/*
 * Two static lookup tables, built once at class initialisation, that both map MOVIE to case 1 and
 * SERIES to case 2.
 */
package app.home.cards;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

// Lookup tables that map item type ordinals to switch cases
public abstract class ItemTypeSwitchMap {
    /**
     * Every other ItemType ordinal keeps 0 and so matches no numbered case.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    /**
     * Filled only inside the static block, after the first table, reusing the same MOVIE and
     * SERIES constants.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$;

    static {
        final ItemType movie = ItemType.MOVIE;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[movie.ordinal()] = 1;
        final ItemType series = ItemType.SERIES;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[series.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$ = new int[ItemType.values().length];
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[movie.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[series.ordinal()] = 2;
    }
}
