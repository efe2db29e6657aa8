/*
 * Marker for a mostly horizontal move toward smaller raw X.
 */
package player.gesture;

public final class SwipeLeftDirection extends SwipeDirection {
}
