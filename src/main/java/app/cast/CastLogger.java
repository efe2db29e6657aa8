/*
 * Holds the cast feature-usage state a report is built from: the features used, the features
 * already reported, and the last report time. That time is read back from prefs when the object is
 * built, so it carries over between instances, and it is 0 when the key was never stored. Reports
 * go out through Transport as a UsageEvent with its UsageEventType.
 */
package app.cast;

import android.content.SharedPreferences;
import android.util.Log;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which cast features were used and reports them through transport (TaskRunner kind 7 sends the
 * report at most once per interval); times are kept in prefs.
 */
public class CastLogger {
    public static final Logger LOGGER = new Logger("FeatureUsageAnalytics");
    public static final String REPORTER_NAME = "cast_framework";

    public final SharedPreferences prefs;
    public final Transport transport;
    public final String reporterId;
    /**
     * Feature equality rests on number alone, so two Feature objects with the same number count as
     * one entry here.
     */
    public Set<Feature> usedFeatures = new HashSet<>();
    public Set<Feature> reportedFeatures = new HashSet<>();
    public long lastReportTime;

    public CastLogger(SharedPreferences prefs, Transport transport, String reporterId) {
        this.prefs = prefs;
        this.transport = transport;
        this.reporterId = reporterId;
        // Uses the same prefs key name that holds the stored report time; a missing key yields 0L.
        this.lastReportTime = prefs.getLong("feature_usage_last_report_time", 0L);
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The preferences key of a feature's last-use time. */
    public String timestampKey(String feature) {
        // For example, feature "12" gives the key feature_usage_timestamp_detected_feature_12.
        return concat("feature_usage_timestamp_detected_feature_", feature);
    }

    /** One cast feature, by number. */
    public static final class Feature {
        private final int number;

        public Feature(int number) {
            this.number = number;
        }

        public Integer getNumber() {
            return number;
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode both use only number, which keeps the HashSets above keyed by
            // the feature number.
            return o instanceof Feature && ((Feature) o).number == number;
        }

        @Override
        public int hashCode() {
            return number;
        }
    }

    public interface Transport {
        void send(UsageEvent report, UsageEventType type);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
