/*
 * Empty unchecked exception type that inherits everything from RuntimeException.
 */
package dt.ote.poc.presentation.view;

public class BasePercentResizeFragment$Exception extends RuntimeException {
}
