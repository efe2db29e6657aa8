/*
 * Declares an unchecked exception type with no fields, message or constructors.
 */
package dt.ote.poc.presentation.view.search;

public class SearchViewModelSearchResultsException extends RuntimeException {
}
