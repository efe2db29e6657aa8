/*
 * Declares an unchecked exception type with no fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

public class SecurityMsisdnFragmentParseException extends RuntimeException {
}
