package dt.ote.poc.data.exception;

/**
 * Thrown when an asset that is not rented is requested.
 */
public final class AssetNotRentedException extends IllegalStateException {}
