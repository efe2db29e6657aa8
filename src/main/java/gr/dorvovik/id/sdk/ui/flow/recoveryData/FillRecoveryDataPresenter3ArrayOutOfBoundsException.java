/*
 * Declares an unchecked exception type with no fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData;

public class FillRecoveryDataPresenter3ArrayOutOfBoundsException extends RuntimeException {
}
