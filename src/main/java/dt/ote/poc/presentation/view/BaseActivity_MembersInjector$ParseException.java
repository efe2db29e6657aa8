/*
 * Unchecked exception extending RuntimeException; java.text.ParseException handlers will not catch
 * it.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity_MembersInjector$ParseException extends RuntimeException {
}
