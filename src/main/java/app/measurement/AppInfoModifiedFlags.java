/*
 * Registers two flags under the measurement package when the class loads: a long id flag whose
 * handle is discarded, and a boolean flag defaulting to false that is kept in useAppInfoModified.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class AppInfoModifiedFlags
        implements AppInfoFlagsProvider {
    public static final l_2<Boolean> useAppInfoModified;

    static {
        FlagBuilder builder =
                new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"));
        builder.addLongFlag("measurement.id.service.use_appinfo_modified", 0L);
        useAppInfoModified = builder.addBooleanFlag("measurement.service.use_appinfo_modified", false);
    }
}
