/*
 * Lookup tables from enum ordinals to switch case numbers, one for ItemType and three for
 * PlayType; each is sized to its enum so every ordinal is a valid index, and unlisted constants
 * keep 0, matching no case.
 */
package player.ui;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;

public abstract class PlayTypeSwitchMaps {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType;
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$;
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$$;

    static {
        // Only EPISODE, MOVIE and PROGRAM get cases, so an ItemType such as CHANNEL looks up 0.
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.EPISODE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.MOVIE.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType = new int[PlayType.values().length];
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.TIMESHIFT.ordinal()] = 1;
        PlayType live = PlayType.LIVE;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[live.ordinal()] = 2;
        // The second and third PlayType tables share VOD 1, CATCHUP 2 and STARTOVER 3, and only
        // the second adds LIVE as 4. So LIVE looks up 2, 4 and 0 across the three tables, and
        // TIMESHIFT looks up 1, 0 and 0.
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$ = new int[PlayType.values().length];
        PlayType vod = PlayType.VOD;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$[vod.ordinal()] = 1;
        PlayType catchup = PlayType.CATCHUP;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$[catchup.ordinal()] = 2;
        PlayType startover = PlayType.STARTOVER;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$[startover.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$[live.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$$ = new int[PlayType.values().length];
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$$[vod.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$$[catchup.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType$$[startover.ordinal()] = 3;
    }
}
