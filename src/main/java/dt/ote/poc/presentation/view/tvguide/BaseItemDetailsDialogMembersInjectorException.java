/*
 * Declares an unchecked exception with no fields and no constructors of its own.
 */
package dt.ote.poc.presentation.view.tvguide;

public class BaseItemDetailsDialogMembersInjectorException extends RuntimeException {
}
