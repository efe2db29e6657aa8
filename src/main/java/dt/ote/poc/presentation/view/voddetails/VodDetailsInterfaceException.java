/*
 * Declares an unchecked exception class whose only constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsInterfaceException extends RuntimeException {
    public VodDetailsInterfaceException() {
    }
}
