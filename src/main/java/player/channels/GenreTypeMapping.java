/*
 * Table indexed by GenreType ordinal that gives four genre types a fixed case number: all channels
 * 1, favourites 2, terrestrial 3, filter 4. Any other constant reads as 0.
 */
package player.channels;

import dt.ote.poc.data.entity.middleware.navbar.GenreType;

public abstract class GenreTypeMapping {
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$navbar$GenreType = new int[GenreType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$navbar$GenreType[GenreType.TYPE_ALL_CHANNELS.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$navbar$GenreType[GenreType.TYPE_FAVORITE_CHANNELS.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$navbar$GenreType[GenreType.TYPE_TERRESTRIAL_CHANNELS.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$navbar$GenreType[GenreType.TYPE_FILTER.ordinal()] = 4;
    }
}
