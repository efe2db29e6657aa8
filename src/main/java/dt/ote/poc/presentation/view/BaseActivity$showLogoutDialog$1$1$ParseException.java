/*
 * Unchecked exception that extends RuntimeException, not java.text.ParseException, and adds no
 * members.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$showLogoutDialog$1$1$ParseException extends RuntimeException {
}
