/*
 * Declares a RuntimeException subclass with only a no-argument constructor.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonDataInternalException2 extends RuntimeException {
    public RibbonViewModelGetRibbonDataInternalException2() {
    }
}
