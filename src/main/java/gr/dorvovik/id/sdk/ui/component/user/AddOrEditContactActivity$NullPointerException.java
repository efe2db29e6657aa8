/*
 * Memberless unchecked exception; onCreate catches it around attaching the confirm listener.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class AddOrEditContactActivity$NullPointerException extends RuntimeException {
}
