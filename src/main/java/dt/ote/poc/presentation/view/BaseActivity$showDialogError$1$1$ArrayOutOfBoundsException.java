/*
 * Empty RuntimeException subclass, not a subtype of IndexOutOfBoundsException.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$showDialogError$1$1$ArrayOutOfBoundsException extends RuntimeException {
}
