/*
 * Declares an unchecked exception; only its type distinguishes it from RuntimeException.
 */
package dt.ote.poc.presentation.view.search;

public class SearchViewModelLoadStateListenerArrayOutOfBoundsException extends RuntimeException {
}
