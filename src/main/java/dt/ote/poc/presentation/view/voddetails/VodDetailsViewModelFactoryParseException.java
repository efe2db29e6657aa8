/*
 * Declares an unchecked exception type with no fields and only an empty constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsViewModelFactoryParseException extends RuntimeException {
    public VodDetailsViewModelFactoryParseException() {
    }
}
