/*
 * Declares an unchecked exception type that carries no message and no cause.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonsException extends RuntimeException {
    public RibbonViewModelGetRibbonsException() {
    }
}
