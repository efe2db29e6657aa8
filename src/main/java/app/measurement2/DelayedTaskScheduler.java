/*
 * Posts one Runnable built per instance on a Handler bound to the main looper. The Handler is
 * shared by all instances through a static field. scheduleDelayed always cancels any earlier post
 * before scheduling, so at most one post is pending per instance. lastRunTime holds the wall-clock
 * time of the latest post, or 0 after a cancel.
 */
package app.measurement2;

import android.os.Handler;

import app.measurement.LooperHandler;

import clock.WallClock;

import scheduling.DelayedRunnable;

import java.util.Objects;

public abstract class DelayedTaskScheduler {
    public static volatile Handler handler;
    public final ServiceHost services;
    public final Runnable task;
    public volatile long lastRunTime;

    public DelayedTaskScheduler(ServiceHost services) {
        Objects.requireNonNull(services, "null reference");
        this.services = services;
        this.task = new DelayedRunnable(this, services);
    }

    /**
     * A negative delay only cancels and leaves lastRunTime at 0.
     */
    public final void scheduleDelayed(long delay) {
        cancelScheduled();
        if (delay >= 0) {
            Objects.requireNonNull((WallClock) this.services.clock());
            this.lastRunTime = System.currentTimeMillis();
            // postDelayed returns false when the post is refused; that case is only logged with
            // the delay.
            if (!getHandler().postDelayed(this.task, delay)) {
                this.services.logger().f.d("Failed to schedule delayed post. time", Long.valueOf(delay));
            }
        }
    }

    public final void cancelScheduled() {
        this.lastRunTime = 0L;
        getHandler().removeCallbacks(this.task);
    }

    /**
     * Double-checked lazy creation on the volatile static field, so concurrent first calls still
     * create a single handler.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTaskScheduler.class) {
            if (handler == null) {
                handler = new LooperHandler(this.services.context().getMainLooper());
            }
            return handler;
        }
    }

    public abstract void runTask();
}
