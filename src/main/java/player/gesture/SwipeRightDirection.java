/*
 * Marker for a mostly horizontal move toward larger raw X.
 */
package player.gesture;

public final class SwipeRightDirection extends SwipeDirection {
}
