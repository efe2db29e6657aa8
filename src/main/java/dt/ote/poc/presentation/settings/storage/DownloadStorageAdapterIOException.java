/*
 * Unchecked exception that is not an IOException subtype, with only a no-argument constructor and
 * no message.
 */
package dt.ote.poc.presentation.settings.storage;

public class DownloadStorageAdapterIOException extends RuntimeException {
    public DownloadStorageAdapterIOException() {
    }
}
