/*
 * Declares an unchecked exception; it adds nothing to RuntimeException but its type.
 */
package dt.ote.poc.presentation.view.search;

public class SearchDataSourceParseException extends RuntimeException {
}
