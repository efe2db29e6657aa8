/*
 * Unchecked exception with a single empty constructor, so it carries neither message nor cause.
 */
package dt.ote.poc.presentation.settings.storage;

public class DownloadStorageFragmentDirectionsException extends RuntimeException {
    public DownloadStorageFragmentDirectionsException() {
    }
}
