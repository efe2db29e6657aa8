/*
 * Unchecked exception with no members, separate from java.lang.NullPointerException.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserAvatarPresenter$NullPointerException extends RuntimeException {
}
