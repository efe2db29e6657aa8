package app.cast;

/** Kinds of events CastLogger sends. */
public enum UsageEventType {
    API_USAGE_REPORT
}
