/*
 * Unchecked exception unrelated to java.text.ParseException; it extends RuntimeException directly.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$showLogoutDialog$1$2$ParseException extends RuntimeException {
}
