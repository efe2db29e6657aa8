/*
 * Registers two flags under the measurement package when the class loads: a boolean flag
 * defaulting to false, kept in directlyMaybeLogErrorEvents, and a long id flag whose handle is
 * discarded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.l_2;

public final class ErrorLoggingFlags
        implements Marker {
    public static final l_2<Boolean> directlyMaybeLogErrorEvents;

    static {
        FlagBuilder builder =
                new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement"));
        directlyMaybeLogErrorEvents =
                builder.addBooleanFlag("measurement.service.directly_maybe_log_error_events", false);
        builder.addLongFlag("measurement.id.service.directly_maybe_log_error_events", 0L);
    }
}
