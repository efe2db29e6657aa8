/*
 * Marker for a mostly vertical move toward smaller raw Y, upward.
 */
package player.gesture;

public final class SwipeUpDirection extends SwipeDirection {
}
