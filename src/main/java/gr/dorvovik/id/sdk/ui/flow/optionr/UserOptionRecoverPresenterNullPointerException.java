/*
 * Declares a bare unchecked exception type with only the default constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

public class UserOptionRecoverPresenterNullPointerException extends RuntimeException {
}
