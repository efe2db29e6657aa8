/*
 * Abstract base joining the a_2 parent with CastContextInterface; it passes null upward and sets
 * version to 0.
 */
package app.cast.framework;

public abstract class AbstractCastContextStub extends com.google.android.gms.internal.cast.a_2 implements CastContextInterface {

    public static final int version;

    protected AbstractCastContextStub() {
        super(null);
    }

    static {
        version = 0;
    }
}
