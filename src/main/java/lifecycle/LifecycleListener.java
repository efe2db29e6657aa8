package lifecycle;

/**
 * An interface for listening to lifecycle events.
 */
public interface LifecycleListener extends LifecycleTarget {
}
