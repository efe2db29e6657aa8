/*
 * Unchecked exception extending RuntimeException directly, built with no message or cause.
 */
package dt.ote.poc.presentation.settings.storage;

public class DownloadLocationFragmentDirectionsNullPointerException extends RuntimeException {
    public DownloadLocationFragmentDirectionsNullPointerException() {
    }
}
