/*
 * Defines an unchecked exception type that holds no extra state or message.
 */
package gr.dorvovik.id.sdk.core.flow.authorization;

public class NewAuthorizationCallbackException extends RuntimeException {}
