package routing;

import android.os.Looper;

/** The app's media routes: one shared state, used on the main thread only. */
public class RouteManager {
    public static final RouterState global = new RouterState();

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Routes must be changed on the main thread.");
        }
    }
}
