/*
 * Empty unchecked exception with no fields, constructors or methods.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class ChangePasswordPresenter$Exception extends RuntimeException {
}
