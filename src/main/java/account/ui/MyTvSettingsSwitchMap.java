/*
 * Builds two tables indexed by Type ordinal. Each table gives a handled constant a 1-based case
 * number and leaves unlisted constants at 0. The first table numbers MANAGE_PROFILES,
 * PIN_PROTECTION and RENTAL_HISTORY as 1 to 3.
 */
package account.ui;

import dt.ote.poc.data.entity.middleware.profile.Type;

// Ordinal-to-case lookup tables for switches over Type
public abstract class MyTvSettingsSwitchMap {
   public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type = new int[Type.values().length];
   public static final int[] $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$;

   static {
      Type manageProfiles = Type.MANAGE_PROFILES;
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[manageProfiles.ordinal()] = 1;
      Type pinProtection = Type.PIN_PROTECTION;
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[pinProtection.ordinal()] = 2;
      Type rentalHistory = Type.RENTAL_HISTORY;
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type[rentalHistory.ordinal()] = 3;
      // The second table is filled after the first and reuses the same constants.
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$ = new int[Type.values().length];
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$[manageProfiles.ordinal()] = 1;
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$[pinProtection.ordinal()] = 2;
      // STORAGE takes case 3 here, which pushes RENTAL_HISTORY to 4. A switch reading this table
      // must use this numbering, not the first table's.
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$[Type.STORAGE.ordinal()] = 3;
      $SwitchMap$dt$ote$poc$data$entity$middleware$profile$Type$[rentalHistory.ordinal()] = 4;
   }
}
