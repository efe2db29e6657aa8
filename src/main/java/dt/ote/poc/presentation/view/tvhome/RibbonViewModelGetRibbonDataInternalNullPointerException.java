/*
 * Declares an unchecked exception type with an empty constructor and no fields.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonDataInternalNullPointerException extends RuntimeException {
    public RibbonViewModelGetRibbonDataInternalNullPointerException() {
    }
}
