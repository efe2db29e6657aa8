/*
 * The event handed to CastLogger.Transport, which wraps one FeatureUsage and is built through
 * ReportBuilder.
 */
package app.cast;

/** The event sent to the transport: one feature usage report. */
public final class UsageEvent implements ReportBuilder.Message<UsageEvent> {
    public FeatureUsage usage;

    public static ReportBuilder<UsageEvent> newBuilder() {
        return new ReportBuilder<>(new UsageEvent());
    }

    public static void setUsage(UsageEvent event, FeatureUsage usage) {
        event.usage = usage;
    }

    @Override
    public UsageEvent copy() {
        UsageEvent copy = new UsageEvent();
        // Shallow copy, so the FeatureUsage object is shared with the original.
        copy.usage = usage;
        return copy;
    }
}
