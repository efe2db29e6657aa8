package app.measurement2;

/** A value set now (pending) and made current later, when its task runs. */
public final class DeferredValue {
    public Object current;
    public Object pending;
}
