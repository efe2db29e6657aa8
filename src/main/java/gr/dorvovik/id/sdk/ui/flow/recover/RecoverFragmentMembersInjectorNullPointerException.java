/*
 * Declares a plain unchecked exception type with no added members.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverFragmentMembersInjectorNullPointerException extends RuntimeException {
}
