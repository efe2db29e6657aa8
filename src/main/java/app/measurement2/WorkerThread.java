package app.measurement2;

import android.os.Process;

import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.k_2;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

/**
 * Worker thread that runs PrioritizedTask items from a shared queue. It must hold a permit from
 * scheduler.j before handling any task. When the queue stays empty past a 30-second wait, it
 * leaves run. finish, called at the latest from the finally block, returns the permit, wakes
 * waiters on scheduler.i and clears this thread's slot (c or d) in the scheduler.
 */
public final class WorkerThread extends Thread {
    public final j_2 scheduler;
    public final Object lock;
    public final BlockingQueue<PrioritizedTask<?>> queue;
    /**
     * Makes finish idempotent: run may call it once from the idle path and again from finally, and
     * the permit must be released only once.
     */
    public boolean finished = false;

    public final void logInterrupted(InterruptedException interruptedException) {
        ((k_2) this.scheduler.a_4).a().i.d(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    public final void finish() {
        // All of finish runs under scheduler.i, the same monitor run holds for its final emptiness
        // check.
        synchronized (this.scheduler.i) {
            if (!this.finished) {
                this.scheduler.j.release();
                this.scheduler.i.notifyAll();
                j_2 scheduler = this.scheduler;
                // The thread clears whichever slot, c or d, still points to it; when neither does,
                // the mismatch is only logged.
                if (this == scheduler.c) {
                    scheduler.c = null;
                } else if (this == scheduler.d) {
                    scheduler.d = null;
                } else {
                    ((k_2) scheduler.a_4).a().f.c("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    public WorkerThread(j_2 scheduler, String name, BlockingQueue<PrioritizedTask<?>> blockingQueue) {
        this.scheduler = scheduler;
        Objects.requireNonNull(blockingQueue, "null reference");
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(name);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        boolean acquired = false;
        // Interrupts while waiting for the permit are logged and the wait is retried, so no task
        // runs without a permit.
        while (!acquired) {
            try {
                this.scheduler.j.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // The thread's starting priority is saved so high-priority tasks can run at it.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedTask<?> task = this.queue.poll();
                if (task != null) {
                    // Low-priority tasks run at priority 10, and high-priority tasks at the saved
                    // starting priority.
                    Process.setThreadPriority(true != task.highPriority ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // The queue is checked again under the lock so the thread does not wait
                        // when a task arrived after the failed poll.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.scheduler);
                            try {
                                // The wait ends after 30 seconds at most, even if no one calls
                                // notify on lock.
                                this.lock.wait(30000L);
                            } catch (InterruptedException e) {
                                logInterrupted(e);
                            }
                        }
                    }
                    synchronized (this.scheduler.i) {
                        // If a task is present after the wait, the loop goes back to polling; only
                        // a still-empty queue ends the thread.
                        if (this.queue.peek() == null) {
                            // With RELEASE_IDLE_WORKER on, finish runs while scheduler.i is still
                            // held; either way, the return leads to the finally block.
                            if (((k_2) this.scheduler.a_4).g.isFlagEnabled(null, FlagKeys.RELEASE_IDLE_WORKER)) {
                                finish();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // This also runs when run exits by throwing, so the permit and the scheduler slot are
            // always given back.
            finish();
        }
    }
}
