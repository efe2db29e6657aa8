/*
 * Unchecked exception with no members; instances carry a null message and cause.
 */
package gr.dorvovik.id.sdk.core.flow.authorization;

public class AuthorizationFormsException extends RuntimeException {}
