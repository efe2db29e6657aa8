/*
 * Declares an unchecked exception class that carries no message, cause or state.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonDataInternalException1 extends RuntimeException {
    public RibbonViewModelGetRibbonDataInternalException1() {
    }
}
