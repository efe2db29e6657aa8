package app.cast;

/**
 * Builds one report message of CastLogger copy-on-write: s is the message being built, t tells that f()
 * has handed s out, so c() copies it before the next change.
 */
public final class ReportBuilder<M extends ReportBuilder.Message<M>> {
    public M s;
    public boolean t;

    public ReportBuilder(M message) {
        this.s = message;
    }

    /** Copies the message before a change once it has been built. */
    public void c() {
        s = s.copy();
    }

    /** Builds: hands out the message; a later change works on a copy. */
    public M f() {
        t = true;
        return s;
    }

    public interface Message<M> {
        M copy();
    }
}
