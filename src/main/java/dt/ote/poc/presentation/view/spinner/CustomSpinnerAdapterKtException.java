/*
 * Declares an unchecked exception type with no members of its own.
 */
package dt.ote.poc.presentation.view.spinner;

public class CustomSpinnerAdapterKtException extends RuntimeException {
}
