/*
 * Declares an unchecked exception that only supplies a distinct type, with no members.
 */
package dt.ote.poc.presentation.view.search;

public class SearchObjectIOException extends RuntimeException {
}
