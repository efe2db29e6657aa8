/*
 * Marker for a move neither mostly horizontal nor over one pixel vertically.
 */
package player.gesture;

public final class NoSwipeDirection extends SwipeDirection {
}
