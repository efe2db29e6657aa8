package app.flags;

/**
 * A holder of one value. Screens swap their own holder into cachedInstanceAlt (or current) around
 * a lifecycle call and put the previous one back afterwards; getInstance() is the shared holder
 * of the app-wide value (the signed-in user).
 */
public class ValueHolder {

    /** The holder in effect during the current set-up call. */
    public static ValueHolder cachedInstanceAlt;

    /** The holder in effect during the current injection call. */
    public static ValueHolder current;

    private static ValueHolder instance;

    /** What the holder is for, given by its creator. */
    public final int kind;

    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public static synchronized ValueHolder getInstance() {
        if (instance == null) {
            instance = new ValueHolder(0);
        }
        return instance;
    }
}
