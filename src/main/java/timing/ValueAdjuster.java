package timing;

/**
 * Maps a value (a position or a time) to the one to use instead; app.navigation2.ServiceFactory
 * returns its input unchanged.
 */
public interface ValueAdjuster {

    long adjust(long request);
}
