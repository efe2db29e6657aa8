package app.measurement;

import android.os.Build;

/** Platform checks of the measurement code. */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
