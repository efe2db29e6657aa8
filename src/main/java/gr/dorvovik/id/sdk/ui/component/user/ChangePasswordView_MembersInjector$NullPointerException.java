/*
 * Memberless RuntimeException subclass, separate from java.lang.NullPointerException.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class ChangePasswordView_MembersInjector$NullPointerException extends RuntimeException {
}
