/*
 * Unchecked exception type holding no state beyond what RuntimeException itself supplies.
 */
package gr.dorvovik.id.sdk.core.flow.user;

public class UserDetailsMembersInjectorException extends RuntimeException {}
