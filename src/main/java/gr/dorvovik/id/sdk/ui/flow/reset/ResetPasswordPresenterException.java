/*
 * Declares an unchecked exception type; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

public class ResetPasswordPresenterException extends RuntimeException {
}
