package dt.ote.poc.data.exception;

/**
 * If a rooted device is used.
 */
public final class RootedException extends Exception {}
