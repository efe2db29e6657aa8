package named;

/** Hands out one entry per tag (lifecycle.SessionManager's mode 7 keeps them in a map). */
public interface NamedFactory {
    NamedEntry getRequest(String tag);
}
