/*
 * Declares an unchecked exception type with no added fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

public class UserOptionRecoverFragmentMembersInjectorNullPointerException extends RuntimeException {
}
