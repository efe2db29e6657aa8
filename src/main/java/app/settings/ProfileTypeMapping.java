/*
 * Builds a lookup table from Type ordinals to the case numbers 1 through 8, filled once in a
 * static block when the class loads.
 */
package app.settings;

import dt.ote.poc.data.entity.middleware.profile.Type;

// Maps each Type ordinal to its case number for switches over Type.
public abstract class ProfileTypeMapping {
    /**
     * Sized by the number of Type values; any Type not assigned below keeps 0, which matches none
     * of the listed cases.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type = new int[Type.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.MY_TV_SETTINGS.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.PIN.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.LANGUAGE.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.SWITCH_PRODUCT.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.STORAGE.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.TERMS.ordinal()] = 6;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.SYSTEM.ordinal()] = 7;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.TROUBLESHOOTING.ordinal()] = 8;
    }
}
