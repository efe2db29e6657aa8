/*
 * Declares a RuntimeException subclass whose single constructor takes no arguments.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsFragmentArgsParseException extends RuntimeException {
    public VodDetailsFragmentArgsParseException() {
    }
}
