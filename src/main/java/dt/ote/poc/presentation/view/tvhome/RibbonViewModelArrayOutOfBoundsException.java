/*
 * Declares a RuntimeException subclass with only an empty constructor and no state.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelArrayOutOfBoundsException extends RuntimeException {
    public RibbonViewModelArrayOutOfBoundsException() {
    }
}
