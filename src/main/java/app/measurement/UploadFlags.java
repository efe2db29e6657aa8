/*
 * Holds one boolean flag in the measurement.upload group, which defaults to false. It is built
 * from the com.google.android.gms.measurement package flags when the class initializes.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class UploadFlags implements AppConfig {
   public static final l_2<Boolean> FILE_TRUNCATE_FIX_FLAG;

   static {
      FILE_TRUNCATE_FIX_FLAG = (new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"))).booleanFlag("measurement.upload.file_truncate_fix", false);
   }
}
