/*
 * Empty RuntimeException subclass declaring no fields, constructors or methods.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class UserUpdateButtonPresenter$ArrayOutOfBoundsException extends RuntimeException {
}
