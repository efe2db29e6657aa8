package app.tasks;

/**
 * Holds feature invalidations waiting for one posted TaskRunner: each set bit of pendingFeatures asks
 * for one feature to be invalidated; invalidatePosted tells that a run is already posted.
 */
public abstract class FlagHolder {
    public int pendingFeatures;
    public boolean invalidatePosted;

    /** Invalidates one feature (e.g. rebuilds its menu). */
    public abstract void invalidateFeature(int featureId);
}
