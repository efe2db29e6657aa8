/*
 * Memberless unchecked exception extending RuntimeException with no added behavior.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class EmailsAndPhonesFragment$showDeleteAlert$1$ParseException extends RuntimeException {
}
