/*
 * Declares an unchecked exception carrying nothing beyond what RuntimeException itself provides.
 */
package gr.dorvovik.id.sdk.core.flow.authorization;

public class NewAuthorizationMembersInjectorException extends RuntimeException {}
