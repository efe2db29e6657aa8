/*
 * Declares a RuntimeException subclass with a single empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsViewModelException extends RuntimeException {
    public VodDetailsViewModelException() {
    }
}
