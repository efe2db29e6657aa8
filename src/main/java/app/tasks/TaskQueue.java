package app.tasks;

import java.util.ArrayDeque;

/** Runs tasks one after another (DispatchRunnable kind 3 hands it one); a task queued while another runs waits its turn. */
public class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public void runTask(Runnable task) {
        synchronized (pending) {
            pending.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException | Error e) {
                synchronized (pending) {
                    running = false;
                }
                throw e;
            }
        }
    }
}
