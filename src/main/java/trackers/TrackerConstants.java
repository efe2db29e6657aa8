/*
 * Holds one static constant, created once when the class is loaded.
 */
package trackers;

import com.bumptech.glide.load.data.h_2;

public abstract class TrackerConstants {
    public static final h_2 defaultLoader = new h_2(null, 23);
}
