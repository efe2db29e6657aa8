/*
 * Declares a runtime exception class with only an empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.voddetails;

public class SeasonTrailerAdapterNullPointerException extends RuntimeException {
    public SeasonTrailerAdapterNullPointerException() {
    }
}
