package dt.ote.poc.data.exception;

/**
 * Thrown when a casting error occurs with a downloaded asset.
 */
public final class DownloadCastingException extends Exception {
}
