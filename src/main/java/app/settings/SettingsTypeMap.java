/*
 * Lookup table from a Type constant's ordinal to a case number from 1 to 15, for switching over
 * Type. It is filled once in the static initializer when the class is first used. The array is
 * sized to Type.values().length, so every ordinal is a valid index. Constants not listed below
 * keep the default 0.
 */
package app.settings;

import dt.ote.poc.data.entity.middleware.profile.Type;

public abstract class SettingsTypeMap {
    /**
     * Index by ordinal. For example, the slot at Type.PIN.ordinal() holds 4 and the slot at
     * Type.TROUBLESHOOTING.ordinal() holds 15.
     */
    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type = new int[Type.values().length];

    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.LANGUAGE.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.LOGOUT.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.MY_TV_SETTINGS.ordinal()] = 3;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.PIN.ordinal()] = 4;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.SYSTEM.ordinal()] = 5;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.TERRESTRIAL_CHANNELS.ordinal()] = 6;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.TERMS.ordinal()] = 7;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.STORAGE.ordinal()] = 8;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.HELP.ordinal()] = 9;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.MANAGE_PROFILES.ordinal()] = 10;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.PIN_PROTECTION.ordinal()] = 11;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.RENTAL_HISTORY.ordinal()] = 12;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.PRIVACY.ordinal()] = 13;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.SWITCH_PRODUCT.ordinal()] = 14;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[Type.TROUBLESHOOTING.ordinal()] = 15;
    }
}
