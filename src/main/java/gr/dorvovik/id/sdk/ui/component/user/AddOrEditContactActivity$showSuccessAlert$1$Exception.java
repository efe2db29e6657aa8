/*
 * Unchecked exception with no members beyond those RuntimeException supplies.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class AddOrEditContactActivity$showSuccessAlert$1$Exception extends RuntimeException {
}
