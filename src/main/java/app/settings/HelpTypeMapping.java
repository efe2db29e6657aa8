/*
 * Builds a lookup table from HelpObject.HelpType ordinals to small case numbers, filled once in a
 * static block when the class loads.
 */
package app.settings;

import dt.ote.poc.data.entity.middleware.profile.HelpObject;

// Maps each HelpType ordinal to its case number for switches over HelpType.
public abstract class HelpTypeMapping {
    /**
     * Sized by the enum's value count, so any HelpType not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$HelpObject$HelpType = new int[HelpObject.HelpType.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$HelpObject$HelpType[HelpObject.HelpType.HELP_TOPIC.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$HelpObject$HelpType[HelpObject.HelpType.HELP_ITEM.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$HelpObject$HelpType[HelpObject.HelpType.HELP_HEADER.ordinal()] = 3;
    }
}
