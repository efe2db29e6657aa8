/*
 * Declares an unchecked exception type with no fields and an empty constructor.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonDataSourceKtException extends RuntimeException {
    public RibbonDataSourceKtException() {
    }
}
