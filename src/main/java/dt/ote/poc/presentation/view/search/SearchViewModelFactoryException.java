/*
 * Declares an unchecked exception type that adds no state or behaviour.
 */
package dt.ote.poc.presentation.view.search;

public class SearchViewModelFactoryException extends RuntimeException {
}
