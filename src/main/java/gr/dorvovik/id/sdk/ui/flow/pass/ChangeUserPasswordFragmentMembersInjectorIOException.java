/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

public class ChangeUserPasswordFragmentMembersInjectorIOException extends RuntimeException {
}
