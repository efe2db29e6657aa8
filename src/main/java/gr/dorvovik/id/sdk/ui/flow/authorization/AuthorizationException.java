/*
 * Declares an unchecked exception type that adds no fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization;

public class AuthorizationException extends RuntimeException {
}
