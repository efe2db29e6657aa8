/*
 * Identifies the sender of a feature-usage report by name and id; a FeatureUsage refers to one,
 * and it is built through ReportBuilder.
 */
package app.cast;

/** Who sends a feature usage report: the reporter's name and id. */
public final class UsageReporter implements ReportBuilder.Message<UsageReporter> {
    public String name;
    public String id;

    public static ReportBuilder<UsageReporter> newBuilder() {
        return new ReportBuilder<>(new UsageReporter());
    }

    public static void setName(UsageReporter reporter, String name) {
        reporter.name = name;
    }

    public static void setId(UsageReporter reporter, String id) {
        reporter.id = id;
    }

    @Override
    public UsageReporter copy() {
        // A new object with the same two strings, so setting name or id on the copy leaves an
        // already built reporter unchanged.
        UsageReporter copy = new UsageReporter();
        copy.name = name;
        copy.id = id;
        return copy;
    }
}
