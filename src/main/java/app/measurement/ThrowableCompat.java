package app.measurement;

/** Adds a suppressed exception to another, the way the running platform allows. */
public final class ThrowableCompat {
    public static final Strategy STRATEGY = new Strategy();

    public static final class Strategy {
        public void addSuppressed(Throwable cause, Throwable suppressed) {
            if (cause != suppressed) cause.addSuppressed(suppressed);
        }
    }

    private ThrowableCompat() {
    }
}
