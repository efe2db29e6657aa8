/*
 * Maps each LikeStatus ordinal to a switch case number: LIKE 1, UNSET_LIKE 2, UNSET_DISLIKE 3,
 * DISLIKE 4. Any other constant keeps 0, which matches no case. The table is sized by
 * LikeStatus.values(), so every ordinal is a valid index.
 */
package app.vod;

import dt.ote.poc.data.entity.middleware.film.LikeStatus;

public
abstract class LikeStatusMapping {
    // Maps LikeStatus constants to their switch case indices.
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus = new int[LikeStatus.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.LIKE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_LIKE.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.UNSET_DISLIKE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$film$LikeStatus[LikeStatus.DISLIKE.ordinal()] = 4;
    }
}
