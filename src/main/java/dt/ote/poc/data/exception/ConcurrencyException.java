package dt.ote.poc.data.exception;

/**
 * Thrown when a concurrency limit is exceeded.
 */
public final class ConcurrencyException extends Exception {}
