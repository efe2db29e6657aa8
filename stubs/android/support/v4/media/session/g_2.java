package android.support.v4.media.session;

import com.google.android.gms.tasks.Task;

import crash.CrashReportController;

/**
 * Stand-in for a Crashlytics holder (an internal of firebase-crashlytics, not in the pom) that R8
 * merged under this name: the controller (t) and the app settings task (s) that the send-reports
 * step of app.measurement2.CacheTask kind 2 reads. The zxing polynomial merged into the same name
 * (galois.GaloisField, app.holder.ValueHolder) is not written here.
 */
public class g_2 {
    public final Object t;
    public final Task<?> s;

    public g_2(CrashReportController controller, Task<?> settingsTask) {
        this.t = controller;
        this.s = settingsTask;
    }
}
