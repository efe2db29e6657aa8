/*
 * Unchecked exception with no members, separate from java.lang.NullPointerException.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class AddOrEditContactActivity$Companion$NullPointerException extends RuntimeException {
}
