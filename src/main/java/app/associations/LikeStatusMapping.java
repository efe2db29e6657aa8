/*
 * Fills a table indexed by LikeStatus ordinal with case numbers 1 to 4. The table is sized to all
 * constants, so any other constant keeps 0. A switch on LikeStatus can pick its case by indexing
 * the table with the ordinal.
 */
package app.associations;

import dt.ote.poc.data.entity.middleware.film.LikeStatus;

public abstract class LikeStatusMapping {
    // Maps each LikeStatus ordinal to its switch case number
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus = new int[LikeStatus.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.LIKE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_LIKE.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.DISLIKE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_DISLIKE.ordinal()] = 4;
    }

}
