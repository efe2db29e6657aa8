/*
 * Empty RuntimeException subclass adding no fields, constructors or methods.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class AddOrEditContactActivity$addEntry$1$ArrayOutOfBoundsException extends RuntimeException {
}
