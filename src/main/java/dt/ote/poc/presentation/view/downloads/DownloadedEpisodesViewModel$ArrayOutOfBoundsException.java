/*
 * Empty RuntimeException subclass that IndexOutOfBoundsException handlers never catch.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesViewModel$ArrayOutOfBoundsException extends RuntimeException {
}
