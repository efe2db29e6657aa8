/*
 * Gives PROGRAM, CHANNEL and DVB_VIDEO_CHANNEL the case numbers 1 to 3, indexed by ordinal; every
 * other ItemType reads 0.
 */
package app.playback;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

public abstract class ItemTypeSwitchMap {

    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.CHANNEL.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.DVB_VIDEO_CHANNEL.ordinal()] = 3;
    }
}
