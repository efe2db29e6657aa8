/*
 * Mutable pair of a counter, starting at 0, and an enabled flag set at construction.
 */
package app.playback;

public final class CounterState {

    public int count;
    public boolean enabled;

    public CounterState(boolean enabled) {
        this.enabled = enabled;
    }

}
