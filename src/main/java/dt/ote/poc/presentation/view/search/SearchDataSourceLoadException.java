/*
 * Declares an unchecked exception with no fields, message or constructors of its own.
 */
package dt.ote.poc.presentation.view.search;

public class SearchDataSourceLoadException extends RuntimeException {
}
