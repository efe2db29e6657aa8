/*
 * Holds one boolean flag, measurement.collection.synthetic_data_mitigation. It defaults to false
 * and is created from the com.google.android.gms.measurement package flags when the class
 * initializes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class SyntheticFlags implements ConfigProvider {
   public static final l_2<Boolean> SYNTHETIC_MITIGATION_FLAG;

   static {
      SYNTHETIC_MITIGATION_FLAG = (new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"))).booleanFlag("measurement.collection.synthetic_data_mitigation", false);
   }
}
