/*
 * Declares an unchecked exception class whose single constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelFactoryException extends RuntimeException {
    public RibbonViewModelFactoryException() {
    }
}
