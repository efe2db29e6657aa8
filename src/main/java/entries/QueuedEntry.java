package entries;

import java.util.Queue;
import named.NamedEntry;

/**
 * An entry handed out under a tag before the real one exists (lifecycle.SessionManager's mode 7); it
 * shares the factory's queue, where what it receives waits to be replayed.
 */
public class QueuedEntry implements NamedEntry {
    public final String tag;
    public final Queue<Object> queue;
    public final boolean createdLate;

    public QueuedEntry(String tag, Queue<Object> queue, boolean createdLate) {
        this.tag = tag;
        this.queue = queue;
        this.createdLate = createdLate;
    }
}
