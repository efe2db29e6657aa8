/*
 * Declares an unchecked exception type; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

public class ChangeUserPasswordPresenter2NullPointerException extends RuntimeException {
}
