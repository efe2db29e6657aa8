/*
 * Unchecked exception extending RuntimeException, not the checked java.io.IOException.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserUpdateButton_MembersInjector$IOException extends RuntimeException {
}
