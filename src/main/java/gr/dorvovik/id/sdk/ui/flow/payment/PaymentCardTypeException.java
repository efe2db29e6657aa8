/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.payment;

public class PaymentCardTypeException extends RuntimeException {
}
