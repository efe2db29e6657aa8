/*
 * Contract for taking one named event with its source, Bundle parameters and timestamp.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String source, String name, Bundle params, long timestamp);
}
