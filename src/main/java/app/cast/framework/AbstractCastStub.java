/*
 * Same shape for RemoteCastInterface: null goes to the a_2 constructor and version is fixed at 0.
 */
package app.cast.framework;

public abstract class AbstractCastStub extends com.google.android.gms.internal.cast.a_2 implements RemoteCastInterface {

    public static final int version;

    protected AbstractCastStub() {
        super(null);
    }

    static {
        version = 0;
    }
}
