/*
 * Declares an unchecked exception type that carries neither a message nor a cause.
 */
package dt.ote.poc.presentation.view.tvhome;

public class RibbonDataSourceParseException extends RuntimeException {
    public RibbonDataSourceParseException() {
    }
}
