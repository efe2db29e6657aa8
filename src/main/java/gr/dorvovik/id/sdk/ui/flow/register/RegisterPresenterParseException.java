/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

public class RegisterPresenterParseException extends RuntimeException {
}
