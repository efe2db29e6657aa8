/*
 * Declares an unchecked exception type that has only a no-argument constructor.
 */
package dt.ote.poc.presentation.view.tvhome;

public class ExploreViewModelFactoryNullPointerException extends RuntimeException {
    public ExploreViewModelFactoryNullPointerException() {
    }
}
