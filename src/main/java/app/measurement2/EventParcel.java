package app.measurement2;

/** One event as the measurement host processes it: name, parameters, origin and time (ms). */
public final class EventParcel {
    public final String name;
    public final BundleParcel params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, BundleParcel params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
