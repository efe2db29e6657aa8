/*
 * Declares a memberless unchecked exception whose message and cause are always null.
 */
package gr.dorvovik.id.sdk.core.flow.userCards;

public class UserCardHelperMembersInjectorException extends RuntimeException {}
