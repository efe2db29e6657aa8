/*
 * Holds a named event with its origin and creation timestamp. The three-argument constructor sets
 * flag to false and timeToLive to 0. active starts false and is the only field that can change.
 */
package app.measurement2;

public final class EventEntry {
    public final long creationTimestamp;
    public boolean active;
    public final boolean flag;
    public final String name;
    public final String origin;
    public final long timeToLive;

    public EventEntry(String name, String origin, long creationTimestamp) {
        this(name, origin, creationTimestamp, false, 0L);
    }

    public EventEntry(String name, String origin, long creationTimestamp, boolean flag, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.active = false;
        this.flag = flag;
        this.timeToLive = timeToLive;
    }
}
