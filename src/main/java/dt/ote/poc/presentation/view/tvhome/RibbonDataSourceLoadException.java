/*
 * Declares a runtime exception class with only an empty no-argument constructor.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonDataSourceLoadException extends RuntimeException {
    public RibbonDataSourceLoadException() {
    }
}
