/*
 * Defines an unchecked exception with only the implicit constructor and no message.
 */
package gr.dorvovik.id.sdk.core.flow.userCards;

public class UserCardCallbackException extends RuntimeException {}
