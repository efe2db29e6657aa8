/*
 * Declares an unchecked exception that adds no members to RuntimeException.
 */
package dt.ote.poc.presentation.view.landing;

public class MainActivity$Exception extends RuntimeException {
}
