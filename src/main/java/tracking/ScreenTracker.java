package tracking;

import android.content.Context;

/**
 * Process-wide flag of whether a screen is currently tracked as active. BaseActivity makes the one
 * instance with the first activity (keeping only its application context) and marks it inactive
 * whenever an activity is created.
 */
public final class ScreenTracker {

    public static ScreenTracker instance;

    public final Context context;

    public boolean active;

    public ScreenTracker(Context context) {
        this.context = context.getApplicationContext();
    }
}
