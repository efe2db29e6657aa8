package app.measurement2;

/** A conditional user property: the property it sets (payload), who set it and when (ms). */
public final class UserPropertyRecord {
    public final UserPropertyChange payload;
    public final String origin;
    public final long creationTimestamp;

    public UserPropertyRecord(UserPropertyChange payload, String origin, long creationTimestamp) {
        this.payload = payload;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
    }
}
