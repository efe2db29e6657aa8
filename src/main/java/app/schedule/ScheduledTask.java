package app.schedule;

/** A task with a scheduled time; finish(reason) ends it once (scheduledAt -1 = finished or never scheduled). */
public class ScheduledTask {
    public static final Object LOCK = new Object();
    public long scheduledAt = -1L;
    public int finishReason;

    public void finish(int reason) {
        synchronized (LOCK) {
            scheduledAt = -1L;
            finishReason = reason;
        }
    }
}
