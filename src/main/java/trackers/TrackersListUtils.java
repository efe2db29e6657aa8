package trackers;

/**
 * Navigation helper of the trackers list screen; {@link #fetcher} is its shared instance.
 */
public final class TrackersListUtils {
    public static final TrackersListUtils fetcher = new TrackersListUtils();

    private TrackersListUtils() {
    }
}
