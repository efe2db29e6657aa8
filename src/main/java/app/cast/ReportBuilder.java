package app.cast;

/**
 * Builds one report message of CastLogger copy-on-write: built tells that build() has handed the
 * message out, so copyMessage() copies it before the next change.
 */
public final class ReportBuilder<M extends ReportBuilder.Message<M>> {
    public M message;
    public boolean built;

    public ReportBuilder(M message) {
        this.message = message;
    }

    /** Copies the message before a change once it has been built. */
    public void copyMessage() {
        message = message.copy();
    }

    /** Builds: hands out the message; a later change works on a copy. */
    public M build() {
        built = true;
        return message;
    }

    public interface Message<M> {
        M copy();
    }
}
