/*
 * Unchecked exception with no members; it performs no parsing of its own.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserDetailsTableView_MembersInjector$ParseException extends RuntimeException {
}
