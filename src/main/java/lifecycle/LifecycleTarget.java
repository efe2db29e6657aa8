package lifecycle;

/**
 * Receives lifecycle events.
 */
public interface LifecycleTarget {

    /**
     * A tracker may call this at once when the target is added.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
