package app.cast.ipc;

import capabilities.ApiFeature;

public abstract class TelemetryConstants {

    /**
     * CLIENT_TELEMETRY at version 1 is the only entry in features.
     */
    public static final ApiFeature clientTelemetry = new ApiFeature("CLIENT_TELEMETRY", 1L);

    public static final ApiFeature[] features;

    static {
        ApiFeature[] featuresLegacy = {
                clientTelemetry
        };
        features = featuresLegacy;
    }
}
