/*
 * Memberless RuntimeException subclass, unrelated to the standard array index exceptions.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserAvatarView_MembersInjector$ArrayOutOfBoundsException extends RuntimeException {
}
