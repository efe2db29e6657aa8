/*
 * Declares an unchecked exception type with only an empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RentDialogMembersInjectorArrayOutOfBoundsException extends RuntimeException {
    public RentDialogMembersInjectorArrayOutOfBoundsException() {
    }
}
