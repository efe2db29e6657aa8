/*
 * Static tables that turn ItemType and PlayType ordinals into small case numbers, so switch
 * statements over those enums can branch on a dense int.
 */
package app.playback;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;

// Ordinal lookup tables used by switches over ItemType and PlayType
public abstract class EnumSwitchMaps {
    /**
     * The size comes from values().length, so every ordinal indexes in range. Constants not
     * assigned below keep the int default 0, which matches no case and falls through to default.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType;

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.CHANNEL.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType = new int[PlayType.values().length];
        // PlayType numbering runs from 1 to 7 in the order listed. For example, LIVE maps to 3
        // whatever ordinal LIVE itself has.
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.STARTOVER.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.CATCHUP.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.LIVE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.TIMESHIFT.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.VOD.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.TRAILER.ordinal()] = 6;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$PlayType[PlayType.OFFLINE.ordinal()] = 7;
    }
}
