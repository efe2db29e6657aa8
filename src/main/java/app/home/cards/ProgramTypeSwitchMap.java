package app.home.cards;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

// Lookup table that maps item type ordinals to switch cases
public abstract class ProgramTypeSwitchMap {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];

    static {
        // Only PROGRAM maps to case 1; every other item type reads 0.
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 1;
    }
}
