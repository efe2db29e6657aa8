/*
 * Unchecked exception extending RuntimeException, not java.io.IOException, so it needs no throws
 * clause.
 */
package dt.ote.poc.presentation.view.downloads;

public class DefaultDownloadClickListener$retryDownload$1$IOException extends RuntimeException {
}
