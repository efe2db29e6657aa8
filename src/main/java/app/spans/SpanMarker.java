package app.spans;

/**
 * Marks a registry of the resources that text spans use (the app's fonts); OteApplication installs
 * one at start.
 */
public interface SpanMarker {
}
