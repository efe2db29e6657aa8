/*
 * Bare unchecked exception type; the only constructor is the implicit no-argument one.
 */
package gr.dorvovik.id.sdk.core.flow.signin;

public class SignInException extends RuntimeException {}
