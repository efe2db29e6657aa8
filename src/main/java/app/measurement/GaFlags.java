/*
 * Holds one boolean flag, measurement.ga.ga_app_id, which defaults to false and is created when
 * the class initializes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class GaFlags implements FlagSet {
   public static final l_2<Boolean> GA_APP_ID_FLAG;

   static {
      GA_APP_ID_FLAG = (new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"))).booleanFlag("measurement.ga.ga_app_id", false);
   }
}
