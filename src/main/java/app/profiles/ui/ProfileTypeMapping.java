/*
 * Table that maps each ProfileType ordinal to a small case number: KID to 1, ADMIN to 2 and ADULT
 * to 3. Every other constant stays 0. The table is sized to the enum, so every ordinal is a valid
 * index.
 */
package app.profiles.ui;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;

public abstract class ProfileTypeMapping {

    public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$ProfileType = new int[ProfileType.values().length];
    
    static {
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$ProfileType[ProfileType.KID.ordinal()] = 1;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$ProfileType[ProfileType.ADMIN.ordinal()] = 2;
        $SwitchMap$dt$ote$poc$data$entity$middleware$profile$ProfileType[ProfileType.ADULT.ordinal()] = 3;
    }
}
