package app.measurement2;

/** The measurement flags the app's code reads (through the runtime's config, by key). */
public final class FlagKeys {
    /** On: the app instance id is handed out only while the stored consent allows analytics storage. */
    public static final FlagDefinition<Boolean> STORAGE_CONSENT_CHECK =
            new FlagDefinition<>("measurement.storage_consent_check", true);
    /** The same flag under the name CacheTask reads. */
    public static final FlagDefinition<Boolean> consentCheckFlag = STORAGE_CONSENT_CHECK;
    /** On: an install referrer campaign is logged only while collection is enabled. */
    public static final FlagDefinition<Boolean> REFERRER_CONSENT_CHECK =
            new FlagDefinition<>("measurement.referrer_consent_check", true);

    private FlagKeys() {
    }
}
