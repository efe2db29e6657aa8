/*
 * Unchecked exception extending RuntimeException; java.text.ParseException handlers will not catch
 * it.
 */
package dt.ote.poc.presentation.view.downloads;

public class DefaultDownloadClickListener$ParseException extends RuntimeException {
}
