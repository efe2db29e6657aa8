/*
 * RuntimeException subclass that adds no state or behaviour of its own.
 */
package gr.dorvovik.id.sdk.ui.common.login.selectemail;

public class SelectLoginEmailPresenter$ArrayOutOfBoundsException extends RuntimeException {
}
