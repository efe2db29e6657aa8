/*
 * Lookup tables turning an enum constant's ordinal into a switch case number, one for ItemType and
 * one for LikeStatus.
 */
package player.ui;

import dt.ote.poc.data.entity.middleware.film.LikeStatus;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;

public abstract class EnumSwitchMaps {
    /**
     * Sized by the enum's constant count so every ordinal is a valid index; unlisted constants
     * keep 0 and match no case, e.g. any ItemType besides these five.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType = new int[ItemType.values().length];
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus;

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.PROGRAM.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.CHANNEL.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.SERIES.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.MOVIE.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType[ItemType.EPISODE.ordinal()] = 5;
        // Indices come from ordinal() at class load, so reordering LikeStatus or ItemType
        // constants needs no change here.
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus = new int[LikeStatus.values().length];
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.LIKE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_LIKE.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.DISLIKE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_DISLIKE.ordinal()] = 4;
    }
}
