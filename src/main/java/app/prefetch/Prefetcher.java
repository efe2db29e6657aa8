package app.prefetch;

/** Loads data ahead of use; TaskRunner kind 5 starts one pass. */
public interface Prefetcher {
    void prefetch(boolean force);
}
