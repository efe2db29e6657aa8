/*
 * Declares a runtime exception class that carries no message and no cause.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsViewModelSetProductsHrefParseException extends RuntimeException {
    public VodDetailsViewModelSetProductsHrefParseException() {
    }
}
