/*
 * Runnable with two behaviors, chosen by kind. Kind 0 records an entry on an EventTracker, clears
 * the tracker's pending entry, and then calls h, i and t on the client from z(). Kind 1 waits
 * until an ElapsedTimer shows at least time milliseconds, then runs the payload. It skips the
 * payload if the timer was cancelled before or after the wait.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;

import errors.ErrorReporter;
import timing.ElapsedTimer;

import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable {
    public final Object payload;
    public final Object target;
    public final long time;
    public final int kind;

    @Override
    public void run() {
        EventTracker tracker;
        // kind is 0 only from the EventTracker constructor and 1 from the timer constructor, so
        // default covers the timer case.
        switch (this.kind) {
            case 0:
                ((EventTracker) this.target).record((EventEntry) payload, false, this.time);
                tracker = (EventTracker) this.target;
                tracker.pending = null;
                m_2 client = ((k_2) tracker.a_4).z();
                client.h();
                client.i();
                client.t(new androidx.appcompat.widget.f_2(client, null));
                return;
            default:
                if (!((ElapsedTimer) this.target).cancelled) {
                    long elapsed = ((ElapsedTimer) this.target).elapsed(TimeUnit.MILLISECONDS);
                    long delay = this.time;
                    // For example, with time 500 and 120 ms elapsed, the thread sleeps 380 ms; if
                    // elapsed is already 500 or more, it runs at once.
                    if (delay > elapsed) {
                        try {
                            Thread.sleep(delay - elapsed);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            ErrorReporter.report(e);
                            return;
                        }
                    }
                    // Checking again after the sleep lets a cancellation made during the wait stop
                    // the payload.
                    if (!((ElapsedTimer) this.target).cancelled) {
                        ((Runnable) payload).run();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public DelayedTask(EventTracker tracker, EventEntry entry, long time) {
        this.kind = 0;
        this.target = tracker;
        this.payload = entry;
        this.time = time;
    }

    public DelayedTask(Runnable runnable, ElapsedTimer timer, long time) {
        this.kind = 1;
        this.payload = runnable;
        this.target = timer;
        this.time = time;
    }
}
