/*
 * Lookup table from ItemType ordinal to a case number: MOVIE 1, EPISODE 2, SERIES 3, PROGRAM 4,
 * CHANNEL 5, DVB_VIDEO_CHANNEL 6. It is filled once, when the class is initialised.
 */
package app.playback;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;

// Switch indices for item types and play types.
public abstract class ItemTypeMapping {
    /**
     * The array is sized by ItemType.values().length, so every ordinal indexes safely; an item
     * type not assigned below reads 0.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.MOVIE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.EPISODE.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.SERIES.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.CHANNEL.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.DVB_VIDEO_CHANNEL.ordinal()] = 6;
        int[] playTypeMapping = new int[PlayType.values().length];
        playTypeMapping[PlayType.LIVE.ordinal()] = 1;
        playTypeMapping[PlayType.STARTOVER.ordinal()] = 2;
    }
}
