package dt.ote.poc.data.exception;

/**
 * Occurs when a request is done from an anonymous proxy.
 */
public final class AnonymousProxyException extends Exception {}
