/*
 * Registers two flags under the measurement package when the class loads: a boolean flag
 * defaulting to false, kept in fileLockStateCheck, and a long id flag whose handle is discarded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class UploadFlags2
        implements UploadFlagsProvider {
    public static final l_2<Boolean> fileLockStateCheck;

    static {
        FlagBuilder builder =
                new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"));
        fileLockStateCheck = builder.addBooleanFlag("measurement.upload.file_lock_state_check", false);
        builder.addLongFlag("measurement.id.upload.file_lock_state_check", 0L);
    }
}
