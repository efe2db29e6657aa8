package app.base;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

/**
 * Case tables of CurrentPlayableInfoView's switches on the playable's type, indexed by ItemType
 * ordinal (types not listed are 0 and match no case). The first table picks the info row: MOVIE 1
 * (year, genre, rating), SERIES 2 and EPISODE 3 (season and episode), PROGRAM 4 and CHANNEL 5
 * (duration, time, channel logo). The second one picks the broadcast time text: PROGRAM 1, CHANNEL 2.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$ = new int[ItemType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.MOVIE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.SERIES.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.EPISODE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.CHANNEL.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[ItemType.PROGRAM.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType$[ItemType.CHANNEL.ordinal()] = 2;
    }
}
