/*
 * Unchecked exception extending RuntimeException and unrelated to java.text.ParseException.
 */
package dt.ote.poc.presentation.view.downloads;

public class DefaultDownloadClickListener$showMenu$1$3$1$ParseException extends RuntimeException {
}
