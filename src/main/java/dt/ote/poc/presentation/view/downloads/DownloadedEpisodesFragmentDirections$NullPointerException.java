/*
 * Empty RuntimeException subclass that a java.lang.NullPointerException catch block misses.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesFragmentDirections$NullPointerException extends RuntimeException {
}
