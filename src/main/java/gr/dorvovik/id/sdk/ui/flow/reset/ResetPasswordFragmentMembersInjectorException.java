/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

public class ResetPasswordFragmentMembersInjectorException extends RuntimeException {
}
