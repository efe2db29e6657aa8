/*
 * Declares an unchecked exception type with only the implicit default constructor.
 */
package dt.ote.poc.presentation.view.tvguide;

public class EpgItemDetailsViewModelFactoryIOException extends RuntimeException {
}
