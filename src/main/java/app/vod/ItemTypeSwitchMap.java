package app.vod;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;

/**
 * The case table of ContentSelectionHandler's switch on a related item's type, indexed by ItemType
 * ordinal: MOVIE 1 and SERIES 2 reload the details screen, CHANNEL 3 and PROGRAM 4 open the EPG item
 * dialog, EPISODE 5 the episode dialog; any other type is 0 and ignored.
 */
public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction = new int[ItemType.values().length];

    static {
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[ItemType.MOVIE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[ItemType.SERIES.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[ItemType.CHANNEL.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[ItemType.PROGRAM.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$presentation$view$voddetails$VodAction[ItemType.EPISODE.ordinal()] = 5;
    }
}
