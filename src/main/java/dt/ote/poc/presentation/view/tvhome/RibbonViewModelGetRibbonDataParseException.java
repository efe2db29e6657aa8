/*
 * Declares a runtime exception class whose only constructor is empty and takes no arguments.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonViewModelGetRibbonDataParseException extends RuntimeException {
    public RibbonViewModelGetRibbonDataParseException() {
    }
}
