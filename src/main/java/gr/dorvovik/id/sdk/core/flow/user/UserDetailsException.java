/*
 * Declares a bare RuntimeException subclass that carries no message or extra fields.
 */
package gr.dorvovik.id.sdk.core.flow.user;

public class UserDetailsException extends RuntimeException {}
