/*
 * Declares a runtime exception with no state; RentDialog catches it around its static setup and
 * its cache clearing.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RentDialogNullPointerException extends RuntimeException {
    public RentDialogNullPointerException() {
    }
}
