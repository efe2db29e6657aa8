/*
 * Declares an unchecked exception with no extra data, message or cause attached.
 */
package gr.dorvovik.id.sdk.core.flow.signin;

public class SignInMembersInjectorException extends RuntimeException {}
