/*
 * Memberless RuntimeException subclass, created only through its implicit no-argument constructor.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

public class EmailValidationPresenter$Exception extends RuntimeException {
}
