/*
 * Empty RuntimeException subclass that declares no fields or methods.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class EmailsAndPhonesFragment$showDeleteAlert$2$ParseException extends RuntimeException {
}
