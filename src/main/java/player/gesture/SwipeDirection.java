/*
 * Base of the direction markers, which callers tell apart with instanceof.
 */
package player.gesture;

public abstract class SwipeDirection {
    SwipeDirection() {}
}
