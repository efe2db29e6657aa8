/*
 * Declares a runtime exception type with one empty no-argument constructor and no fields.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonDataInternalBlockNullPointerException extends RuntimeException {
    public RibbonViewModelGetRibbonDataInternalBlockNullPointerException() {
    }
}
