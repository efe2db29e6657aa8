/*
 * Defines a message-less unchecked exception; callers need not declare or catch it.
 */
package gr.dorvovik.id.sdk.core.flow.signin;

public class SignInCallbackException extends RuntimeException {}
