/*
 * Declares an unchecked exception with only the implicit default constructor.
 */
package dt.ote.poc.presentation.view.search;

public class SearchViewModelSendSearchLearningActionIOException extends RuntimeException {
}
