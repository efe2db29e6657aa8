package lifecycle;

/**
 * Implementations decide whether a target gets the current state when added.
 */
public interface TargetRegistry {

    /** Adds the given target. */
    void addTarget(LifecycleTarget target);

    /** Removes the given target. */
    void removeTarget(LifecycleTarget target);
}
