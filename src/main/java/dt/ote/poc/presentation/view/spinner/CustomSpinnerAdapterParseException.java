/*
 * Declares an unchecked exception; it adds nothing to RuntimeException but its type.
 */
package dt.ote.poc.presentation.view.spinner;

public class CustomSpinnerAdapterParseException extends RuntimeException {
}
