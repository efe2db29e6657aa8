package crash;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for Crashlytics' quiet close helper (an internal of firebase-crashlytics, not in the
 * pom): closes the stream if there is one and logs a failure under the given message.
 */
public final class Closer {
    private Closer() {
    }

    public static void close(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
