/*
 * Unchecked exception extending RuntimeException directly, outside the java.text.ParseException
 * hierarchy.
 */
package dt.ote.poc.presentation.view.downloads;

public class MyDownloadsViewModel_Factory$ParseException extends RuntimeException {
}
