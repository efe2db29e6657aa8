/*
 * Declares a runtime exception type that carries no message and no cause.
 */
package dt.ote.poc.presentation.view.tvhome;

public class ExploreViewModelItemsStateParseException extends RuntimeException {
    public ExploreViewModelItemsStateParseException() {
    }
}
