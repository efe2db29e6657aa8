/*
 * Declares an unchecked exception type that adds no state or behaviour.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

public class UserOptionRecoverFragmentNullPointerException extends RuntimeException {
}
