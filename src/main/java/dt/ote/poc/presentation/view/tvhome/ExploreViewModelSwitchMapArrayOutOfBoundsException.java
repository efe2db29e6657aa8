/*
 * Declares a RuntimeException subclass whose only constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.tvhome;

public class ExploreViewModelSwitchMapArrayOutOfBoundsException extends RuntimeException {
    public ExploreViewModelSwitchMapArrayOutOfBoundsException() {
    }
}
