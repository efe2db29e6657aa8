/*
 * Declares an unchecked exception class with an empty constructor, despite its IOException name.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsFragmentDirectionsIOException extends RuntimeException {
    public VodDetailsFragmentDirectionsIOException() {
    }
}
