/*
 * Unchecked exception type that adds nothing to RuntimeException; its message is null.
 */
package gr.dorvovik.id.sdk.core.flow.user;

public class UserChangeCallbackException extends RuntimeException {}
