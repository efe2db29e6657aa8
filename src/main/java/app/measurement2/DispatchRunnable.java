/*
 * Captures the arguments for EventTracker.dispatch so the call can run later as a Runnable; the
 * fifth dispatch argument is always null.
 */
package app.measurement2;

public final class DispatchRunnable implements Runnable {
    public final EventTracker tracker;
    public final EventEntry firstEntry;
    public final EventEntry secondEntry;
    public final long time;
    public final boolean flag;

    @Override
    public final void run() {
        this.tracker.dispatch(this.firstEntry, this.secondEntry, this.time, this.flag, null);
    }

    public DispatchRunnable(EventTracker tracker, EventEntry firstEntry, EventEntry secondEntry, long time, boolean flag) {
        this.tracker = tracker;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.time = time;
        this.flag = flag;
    }
}
