/*
 * Declares an unchecked exception type; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class ForgotPasswordTVPresenterException extends RuntimeException {
}
