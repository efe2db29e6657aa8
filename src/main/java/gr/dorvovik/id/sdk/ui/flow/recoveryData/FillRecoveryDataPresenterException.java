/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData;

public class FillRecoveryDataPresenterException extends RuntimeException {
}
