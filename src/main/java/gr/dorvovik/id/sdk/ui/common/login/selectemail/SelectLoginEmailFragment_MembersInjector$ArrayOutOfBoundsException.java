/*
 * Unchecked exception with only the implicit no-argument constructor and no members.
 */
package gr.dorvovik.id.sdk.ui.common.login.selectemail;

public class SelectLoginEmailFragment_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {
}
