/*
 * Empty unchecked exception type that inherits everything from RuntimeException.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesFragmentArgs$Exception extends RuntimeException {
}
