/*
 * Empty unchecked exception type with no fields, constructors or methods of its own.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$handleNegativeAction$1$Exception extends RuntimeException {
}
