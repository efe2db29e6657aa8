/*
 * Unchecked exception extending RuntimeException; an IOException catch block will not catch it.
 */
package dt.ote.poc.presentation.view.downloads;

public class MyDownloadsFragmentDirections$IOException extends RuntimeException {
}
