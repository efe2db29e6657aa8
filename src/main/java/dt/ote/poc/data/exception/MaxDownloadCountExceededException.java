package dt.ote.poc.data.exception;

/**
 * Thrown when the maximum download count of an asset has been exceeded.
 */
public final class MaxDownloadCountExceededException extends IllegalStateException {
}
