/*
 * Declares an unchecked exception type with only the implicit default constructor.
 */
package dt.ote.poc.presentation.view.search;

public class SearchResultVisibilityIOException extends RuntimeException {
}
