/*
 * Unchecked exception with a fixed message and an isTVOD flag that is fixed at construction and
 * read through isTVOD().
 */
package dt.ote.poc.data.exception;

/**
 * Thrown when a download has expired.
 */
public final class DownloadExpiredException extends IllegalStateException {
    private final boolean isTVOD;

    public DownloadExpiredException(boolean isTVOD) {
        super("Download has expired");
        this.isTVOD = isTVOD;
    }

    public final boolean isTVOD() {
        return isTVOD;
    }
}
