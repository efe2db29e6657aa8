/*
 * Lookup table from an ItemType ordinal to a small case number: MOVIE gives 1, SERIES 2 and
 * EPISODE 3.
 */
package app.continuewatching;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

public abstract class ItemTypeSwitchMap {
    /**
     * Sized to hold every ItemType constant, so any ordinal is a valid index; constants not listed
     * keep the default 0.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.MOVIE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.SERIES.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.EPISODE.ordinal()] = 3;
    }
}
