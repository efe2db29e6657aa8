package db;

/** Owns a stream whose written chunk lengths lifecycle.SessionManager's mode 3 records. */
public interface StreamOwner {
}
