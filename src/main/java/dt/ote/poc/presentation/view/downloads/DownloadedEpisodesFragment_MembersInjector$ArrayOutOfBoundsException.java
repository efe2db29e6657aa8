/*
 * Empty RuntimeException subclass, not a subtype of IndexOutOfBoundsException.
 */
package dt.ote.poc.presentation.view.downloads;

public class DownloadedEpisodesFragment_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {
}
