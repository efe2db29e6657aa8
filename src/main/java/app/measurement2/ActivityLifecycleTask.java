/*
 * Runnable that applies one activity resume or pause to an ActivityMonitor at a captured
 * timestamp: kind 0 runs the resume path and any other kind runs the pause path. Both paths first
 * call the monitor's checkState and checkInitialized, then update the monitor's activityListener,
 * its activityTimer and the Holder in sessionTracker. The lifecycleSessionFlag read from the
 * host's g decides the order of the resume steps and whether q().v.b is called.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.k_2;
import shared.Holder;
import time.DeviceClock;
import timing.ActivityTimer;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    public final int kind;
    public final ActivityMonitor owner;
    public final long timestampMillis;

    /**
     * Every kind stores the same monitor and time; only run reads kind to choose a path.
     */
    public ActivityLifecycleTask(ActivityMonitor monitor, long timeMillis, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.owner = monitor;
                this.timestampMillis = timeMillis;
                return;
            default:
                this.owner = monitor;
                this.timestampMillis = timeMillis;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActivityMonitor monitor = this.owner;
                long timeMillis = this.timestampMillis;
                monitor.checkState();
                monitor.checkInitialized();
                ((k_2) monitor.host).a().n.d("Activity resumed, time", Long.valueOf(timeMillis));
                if (!((k_2) monitor.host).g.isEnabled(null, FlagKeys.lifecycleSessionFlag)) {
                    monitor.activityListener.onResume();
                    // With the flag off, the listener hears the resume before the timer restarts.
                    // Cancelling the pending task and setting startTime and lastTime to the same
                    // value, say 5000, makes the timer count from the resume instant.
                    if (((k_2) monitor.host).g.isTimerEnabled()) {
                        ActivityTimer timer = monitor.activityTimer;
                        ((ActivityMonitor) timer.owner).checkState();
                        ((DelayedTask) timer.task).cancel();
                        timer.startTime = timeMillis;
                        timer.lastTime = timeMillis;
                    }
                } else {
                    // With the flag on, the timer restarts before the listener is told. It also
                    // restarts when q().v.a() is true, even if the timer setting is off.
                    if (((k_2) monitor.host).g.isTimerEnabled() || ((k_2) monitor.host).q().v.a()) {
                        ActivityTimer timer = monitor.activityTimer;
                        ((ActivityMonitor) timer.owner).checkState();
                        ((DelayedTask) timer.task).cancel();
                        timer.startTime = timeMillis;
                        timer.lastTime = timeMillis;
                    }
                    monitor.activityListener.onResume();
                }
                Holder tracker = monitor.sessionTracker;
                ((ActivityMonitor) tracker.value).checkState();
                // The tracker records only when the host's j() is true, and it uses the wall clock
                // rather than timeMillis; requireNonNull throws if the host's n is null.
                if (((k_2) ((ActivityMonitor) tracker.value).host).j()) {
                    if (!((k_2) ((ActivityMonitor) tracker.value).host).g.isEnabled(null, FlagKeys.lifecycleSessionFlag)) {
                        ((k_2) ((ActivityMonitor) tracker.value).host).q().v.b(false);
                    }
                    Objects.requireNonNull((DeviceClock) ((k_2) ((ActivityMonitor) tracker.value).host).n);
                    tracker.record(System.currentTimeMillis(), false);
                }
                return;
            }
            // Pause path: the listener gets the pause time before the timer's pending task is
            // cancelled, and the timer's start and last times are left untouched.
            default: {
                ActivityMonitor monitor = this.owner;
                long timeMillis = this.timestampMillis;
                monitor.checkState();
                monitor.checkInitialized();
                ((k_2) monitor.host).a().n.d("Activity paused, time", Long.valueOf(timeMillis));
                monitor.activityListener.onPause(timeMillis);
                if (((k_2) monitor.host).g.isTimerEnabled()) {
                    ((DelayedTask) monitor.activityTimer.task).cancel();
                }
                Holder tracker = monitor.sessionTracker;
                if (!((k_2) ((ActivityMonitor) tracker.value).host).g.isEnabled(null, FlagKeys.lifecycleSessionFlag)) {
                    ((k_2) ((ActivityMonitor) tracker.value).host).q().v.b(true);
                    return;
                }
                return;
            }
        }
    }
}
