/*
 * Holds a single int constant, DEFAULT_VALUE, assigned 0 in its static initializer.
 */
package app.spans;

public abstract class SpanDefaults {
    public final static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
