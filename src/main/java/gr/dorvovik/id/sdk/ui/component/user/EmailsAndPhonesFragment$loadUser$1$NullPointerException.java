/*
 * Unchecked exception with no members, unrelated to the standard null exception.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class EmailsAndPhonesFragment$loadUser$1$NullPointerException extends RuntimeException {
}
