/*
 * Uncaught-exception handler that logs the throwable with a fixed message through the scheduler's
 * logger and does not rethrow. The method is synchronized, so reports from several threads are
 * logged one at a time.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.k_2;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final j_2 scheduler;
    public final String message;

    public UncaughtExceptionLogger(j_2 scheduler, String message) {
        this.scheduler = scheduler;
        this.message = message;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        ((k_2) this.scheduler.a_4).a().f.d(this.message, th);
    }
}
