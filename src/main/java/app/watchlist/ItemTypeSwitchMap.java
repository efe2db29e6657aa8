/*
 * Looks up an int for each ItemType by its ordinal; only MOVIE is set, to 1, so every other type
 * reads as 0.
 */
package app.watchlist;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$;

    static {
        ItemType type = ItemType.MOVIE;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[type.ordinal()] = 1;
        // The second table is built the same way, with the same single entry.
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$ = new int[ItemType.values().length];
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[type.ordinal()] = 1;
    }
}
