package dt.ote.poc.data.exception;

/**
 * Thrown when content has expired.
 */
public final class ContentExpiredException extends Exception {}
