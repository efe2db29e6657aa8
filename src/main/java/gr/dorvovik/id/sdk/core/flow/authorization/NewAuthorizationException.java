/*
 * Bare RuntimeException subclass; only the default constructor exists, leaving message null.
 */
package gr.dorvovik.id.sdk.core.flow.authorization;

public class NewAuthorizationException extends RuntimeException {}
