/*
 * Declares an unchecked exception class that carries no message and no cause.
 */
package dt.ote.poc.presentation.view.voddetails;

public class RecommendationsAdapterParseException extends RuntimeException {
    public RecommendationsAdapterParseException() {
    }
}
