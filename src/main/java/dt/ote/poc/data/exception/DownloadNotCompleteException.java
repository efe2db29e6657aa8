package dt.ote.poc.data.exception;

/**
 * Thrown when a download is not complete.
 */
public final class DownloadNotCompleteException extends IllegalStateException {
    /**
     * Unchecked, being an IllegalStateException, so callers need not declare it.
     */
    public DownloadNotCompleteException() {
        super("Download not complete");
    }
}
