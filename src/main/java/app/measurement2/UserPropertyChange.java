package app.measurement2;

/** A user property as set: name, value (Long, Double or String; null clears it), origin, time (ms). */
public final class UserPropertyChange {
    public final String name;
    public final String origin;
    public final long setTimestamp;
    private final Object value;

    public UserPropertyChange(String name, Object value, String origin, long setTimestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.setTimestamp = setTimestamp;
    }

    public Object getValue() {
        return value;
    }
}
