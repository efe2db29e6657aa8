/*
 * Declares an unchecked exception type with no fields and one empty constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class SeasonsAdapterException extends RuntimeException {
    public SeasonsAdapterException() {
    }
}
