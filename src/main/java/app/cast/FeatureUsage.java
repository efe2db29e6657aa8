/*
 * A report body listing the cast features used, together with the UsageReporter that sends them.
 * It is built through ReportBuilder, and static setters fill it in.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;

/** The features used, with the reporter that reports them. */
public final class FeatureUsage implements ReportBuilder.Message<FeatureUsage> {
    public final List<CastLogger.Feature> features = new ArrayList<>();
    public UsageReporter reporter;

    public static ReportBuilder<FeatureUsage> newBuilder() {
        return new ReportBuilder<>(new FeatureUsage());
    }

    /**
     * Appends in iteration order; repeated features stay repeated, since features is a list and
     * not a set.
     */
    public static void addFeatures(FeatureUsage usage, Iterable<CastLogger.Feature> features) {
        for (CastLogger.Feature feature : features) {
            usage.features.add(feature);
        }
    }

    public static void setReporter(FeatureUsage usage, UsageReporter reporter) {
        usage.reporter = reporter;
    }

    @Override
    public FeatureUsage copy() {
        // The copy gets its own list, so later additions do not reach the built message; the
        // reporter object is shared.
        FeatureUsage copy = new FeatureUsage();
        copy.features.addAll(features);
        copy.reporter = reporter;
        return copy;
    }
}
