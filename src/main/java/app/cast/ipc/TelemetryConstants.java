/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and a features array holding only that entry.
 */
package app.cast.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryConstants {

    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] features;

    static {
        Feature[] featuresLegacy = {
                clientTelemetry
        };
        features = featuresLegacy;
    }
}
