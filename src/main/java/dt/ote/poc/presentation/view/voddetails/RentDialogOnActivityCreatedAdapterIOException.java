/*
 * Declares an unchecked exception class with one empty constructor, despite its IOException name.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RentDialogOnActivityCreatedAdapterIOException extends RuntimeException {
    public RentDialogOnActivityCreatedAdapterIOException() {
    }
}
