package bp;

/**
 * Marks a generated screen (the *_ activities) whose views are bound right after setContentView,
 * when it tells its ValueHolder's observers (notifyObservers).
 */
public interface HasViews {
}
