package dt.ote.poc.data.exception;

/**
 * Occurs when a request is rejected because of the geolocation.
 */
public final class GeoLocationException extends Exception {}
