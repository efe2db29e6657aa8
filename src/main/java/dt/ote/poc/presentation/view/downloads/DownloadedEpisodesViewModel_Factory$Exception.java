/*
 * Empty unchecked exception type that extends RuntimeException and adds no members.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesViewModel_Factory$Exception extends RuntimeException {
}
