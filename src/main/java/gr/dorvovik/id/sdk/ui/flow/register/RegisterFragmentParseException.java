/*
 * Declares an unchecked exception type with no fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

public class RegisterFragmentParseException extends RuntimeException {
}
