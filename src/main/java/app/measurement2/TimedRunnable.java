/*
 * Runnable that delivers a captured timestamp to one of two targets chosen by the constructor
 * used. A TimestampTarget receives it through onTimestamp; for a DeferredValue, the host's g().k
 * receives it.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.k_2;

public final class TimedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestampMillis;

    public TimedRunnable(TimestampTarget timestampTarget, long timeMillis) {
        this.kind = 0;
        this.target = timestampTarget;
        this.timestampMillis = timeMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TimestampTarget) this.target).onTimestamp(this.timestampMillis);
                return;
            default:
                DeferredValue deferredValue = (DeferredValue) this.target;
                ((k_2) deferredValue.host).g().k(this.timestampMillis);
                // pending is cleared only on this path, and only after the timestamp has been
                // handed on.
                deferredValue.pending = null;
                return;
        }
    }

    public TimedRunnable(DeferredValue deferredValue, long timeMillis) {
        this.kind = 1;
        this.target = deferredValue;
        this.timestampMillis = timeMillis;
    }
}
