/*
 * Packs three measurement jobs into one Runnable: each constructor fixes a kind, a target, three
 * arguments and a timestamp, and run() switches on the kind to cast them back. Kind 0 updates the
 * screen tracker's current name, kind 1 forwards a property to an EventRecorder, and kind 2 logs a
 * screen_view event built from a parameter bundle. Kind 0 never reads the timestamp.
 */
package app.measurement2;

import android.os.Bundle;

public final class MeasurementRunnable implements Runnable {
    /**
     * Set to 0, 1 or 2 by the constructors; any other value would reach the screen_view branch.
     */
    public final int kind;
    public final Object target;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Passed on as the property's time by kind 1 and as the event time by kind 2.
     */
    public final long timestampMillis;

    public MeasurementRunnable(DataSource dataSource, String str, String str2, String str3, long time) {
        this.kind = 0;
        this.target = dataSource;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.timestampMillis = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // With no first string, the tracker's name is updated through updateName with a
                // null second argument and nothing else runs.
                if (((String) this.firstArg) == null) {
                    ((DataSource) this.target).service.runtime.screenTracker().updateName((String) this.secondArg, null);
                    return;
                }
                String str = (String) this.thirdArg;
                ScreenTracker tracker = ((DataSource) this.target).service.runtime.screenTracker();
                String str2 = (String) this.secondArg;
                // checkThread runs before the lock is taken; currentName is then replaced by the
                // second string under the tracker's monitor.
                tracker.checkThread();
                synchronized (tracker) {
                    String str3 = tracker.currentName;
                    if (str3 != null) {
                        str3.equals(str2);
                    }
                    tracker.currentName = str2;
                }
                break;
            case 1:
                ((EventRecorder) this.target).setProperty(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        this.thirdArg,
                        this.timestampMillis);
                break;
            default:
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                Bundle params = (Bundle) this.firstArg;
                ScreenInfo current = (ScreenInfo) this.secondArg;
                ScreenInfo previous = (ScreenInfo) this.thirdArg;
                long time = this.timestampMillis;
                // Both keys are stripped so buildParams gets only the caller's other parameters
                // for the screen_view event.
                params.remove("screen_name");
                params.remove("screen_class");
                screenTracker.logScreenView(current, previous, time, true,
                        ((com.google.android.gms.measurement.internal.k_2) screenTracker.host).t()
                                .buildParams(null, "screen_view", params, null, true));
                break;
        }
    }

    /**
     * Kind 1: run() passes the two strings, the value and the time to setProperty unchanged.
     */
    public MeasurementRunnable(EventRecorder recorder, String str, String str2, Object obj, long time) {
        this.kind = 1;
        this.target = recorder;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = obj;
        this.timestampMillis = time;
    }

    /**
     * Kind 2: run() changes the bundle in place, removing its screen_name and screen_class keys.
     */
    public MeasurementRunnable(ScreenTracker tracker, Bundle bundle, ScreenInfo current, ScreenInfo previous, long time) {
        this.kind = 2;
        this.target = tracker;
        this.firstArg = bundle;
        this.secondArg = current;
        this.thirdArg = previous;
        this.timestampMillis = time;
    }
}
