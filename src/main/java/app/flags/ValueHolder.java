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

    /** Told when a screen that uses this holder has built its views (notifyObservers). */
    public interface Observer {
        void onViewsReady(Object screen);
    }

    public final java.util.List<Observer> observers = new java.util.ArrayList<>();

    /** Tells each observer that the screen's views exist. */
    public void notifyObservers(Object screen) {
        for (Observer observer : new java.util.ArrayList<>(observers)) {
            observer.onViewsReady(screen);
        }
    }

    public static synchronized ValueHolder getInstance() {
        if (instance == null) {
            instance = new ValueHolder(0);
        }
        return instance;
    }
}
