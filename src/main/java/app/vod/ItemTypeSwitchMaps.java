/*
 * Holds lookup tables, filled once when the class loads, that turn enum constants into small case
 * numbers.
 */
package app.vod;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.presentation.view.voddetails.DetailsMode;

// Switch tables mapping enum ordinals to case numbers.
public abstract class ItemTypeSwitchMaps {
    /**
     * Indexed by ItemType ordinal: MOVIE through EPISODE get 1 to 5, and every other ItemType
     * ordinal stays 0.
     */
    public static final int[] $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode;

    static {
        int[] modeCases = new int[DetailsMode.values().length];
        modeCases[0] = 1;
        modeCases[1] = 2;
        // The array is sized to ItemType.values(), so any ItemType ordinal is a valid index.
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode = new int[ItemType.values().length];
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode[ItemType.MOVIE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode[ItemType.SERIES.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode[ItemType.PROGRAM.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode[ItemType.CHANNEL.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$DetailsMode[ItemType.EPISODE.ordinal()] = 5;
    }
}
