/*
 * Empty RuntimeException subclass, outside the java.lang.NullPointerException hierarchy.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesViewModel$special$$inlined$switchMap$1$NullPointerException extends RuntimeException {
}
