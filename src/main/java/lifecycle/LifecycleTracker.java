package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import model.TargetKind;
import collections.CollectionUtils;
/** A simple class that tracks the current started state of a collection of listeners. */
public class LifecycleTracker implements TargetRegistry {

    public final Object targets;

    public boolean isPaused;

    public boolean isDestroyed;

    /**
     * This constructor stores the given kind in targets rather than a target set.
     */
    public LifecycleTracker(TargetKind type, boolean isPaused, boolean isDestroyed) {
        targets = type;
        this.isPaused = isPaused;
        this.isDestroyed = isDestroyed;
    }

    public LifecycleTracker() {
        // Weak keys let a target that is no longer referenced elsewhere drop out without
        // removeTarget.
        targets = Collections.newSetFromMap(new WeakHashMap<LifecycleTarget, Boolean>());
    }

    /**
     * Marks the tracker as started and notifies all targets.
     */
    public void start() {
        isPaused = false;
        // Iterates over the result of getSnapshot rather than the live set while targets are
        // called.
        for (LifecycleTarget target : (ArrayList<LifecycleTarget>) CollectionUtils.getSnapshot((Set) targets)) {
            target.onStart();
        }
    }

    /**
     * Marks the tracker as stopped and notifies all targets.
     */
    public void stop() {
        isPaused = true;
        for (LifecycleTarget target : (ArrayList<LifecycleTarget>) CollectionUtils.getSnapshot((Set) targets)) {
            target.onStop();
        }
    }

    /**
     * Marks the tracker as destroyed and notifies all targets.
     */
    public void destroy() {
        isDestroyed = true;
        for (LifecycleTarget target : (ArrayList<LifecycleTarget>) CollectionUtils.getSnapshot((Set) targets)) {
            target.onDestroy();
        }
    }

    /**
     * Adds the given target and calls the appropriate lifecycle event immediately.
     */
    @Override
    public void addTarget(LifecycleTarget target) {
        ((Set) targets).add(target);
        // A newly added target is brought to the current state at once; destroyed takes precedence
        // over paused.
        if (isDestroyed) {
            target.onDestroy();
        } else if (isPaused) {
            target.onStop();
        } else {
            target.onStart();
        }
    }

    /**
     * Removes the given target.
     */
    @Override
    public void removeTarget(LifecycleTarget target) {
        ((Set) targets).remove(target);
    }
}
