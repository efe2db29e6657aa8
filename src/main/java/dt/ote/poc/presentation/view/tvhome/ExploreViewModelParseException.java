/*
 * Declares an unchecked exception class with a single empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.tvhome;

public class ExploreViewModelParseException extends RuntimeException {
    public ExploreViewModelParseException() {
    }
}
