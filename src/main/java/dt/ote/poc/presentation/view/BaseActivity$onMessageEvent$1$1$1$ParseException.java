/*
 * Unchecked exception extending RuntimeException and unrelated to java.text.ParseException.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$onMessageEvent$1$1$1$ParseException extends RuntimeException {
}
