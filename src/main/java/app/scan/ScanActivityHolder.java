package app.scan;

import android.app.Activity;

/** The activity of a running scan; TaskRunner kind 10 ends it on timeout. */
public class ScanActivityHolder {
    public final Activity activity;

    public ScanActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
