/*
 * Sets up two lookup tables, indexed by ItemType ordinal, that map MOVIE to 1 and SERIES to 2.
 * Every other type stays at 0. Both tables hold the same values, and the static block fills them
 * once when the class loads.
 */
package app.search.ui;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$;

    static {
        ItemType movie = ItemType.MOVIE;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[movie.ordinal()] = 1;
        ItemType series = ItemType.SERIES;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[series.ordinal()] = 2;
        int[] iArr = new int[ItemType.values().length];
        iArr[movie.ordinal()] = 1;
        iArr[series.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$ = iArr;
    }
}
