/*
 * Marker for a mostly vertical move toward larger raw Y, downward.
 */
package player.gesture;

public final class SwipeDownDirection extends SwipeDirection {
}
