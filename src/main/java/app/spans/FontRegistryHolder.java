package app.spans;

/**
 * Holds the process-wide font registry, set once by OteApplication.onCreate.
 */
public final class FontRegistryHolder {
    public static SpanMarker registry;

    private FontRegistryHolder() {
    }
}
