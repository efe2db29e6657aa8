/*
 * A FutureTask that can be ordered in a priority queue. High-priority tasks sort before low ones,
 * and within each priority a lower creation index comes first, which keeps submission order. A
 * failing task logs its message and the throwable before FutureTask stores the exception.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.k_2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask<V> extends FutureTask<V> implements Comparable {
    public final j_2 scheduler;
    /**
     * The index is taken from the shared counter j_2.k when the task is constructed, so it
     * reflects creation order.
     */
    public final long index = j_2.k.getAndIncrement();
    public final String message;
    public final boolean highPriority;

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        ((k_2) this.scheduler.a_4).a().f.d(this.message, th);
        super.setException(th);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        boolean priority = this.highPriority;
        boolean otherPriority = other.highPriority;
        if (priority != otherPriority) {
            // A high-priority task against a low one returns -1, so the high one sorts first no
            // matter what their indexes are.
            return priority ? -1 : 1;
        }
        long ownIndex = this.index;
        long otherIndex = other.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        if (ownIndex > otherIndex) {
            return 1;
        }
        ((k_2) this.scheduler.a_4).a().g.d("Two tasks share the same index. index", Long.valueOf(this.index));
        return 0;
    }

    public PrioritizedTask(j_2 scheduler, Callable<V> callable, boolean highPriority) {
        super(callable);
        this.scheduler = scheduler;
        this.message = "Task exception on worker thread";
        this.highPriority = highPriority;
        // Reaching Long.MAX_VALUE is only logged; the task is still built with that index.
        if (this.index == Long.MAX_VALUE) {
            ((k_2) scheduler.a_4).a().f.c("Tasks index overflow");
        }
    }

    public PrioritizedTask(j_2 scheduler, Runnable runnable, boolean highPriority, String message) {
        super(runnable, null);
        this.scheduler = scheduler;
        this.message = message;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            ((k_2) scheduler.a_4).a().f.c("Tasks index overflow");
        }
    }
}
