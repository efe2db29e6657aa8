/*
 * Bare unchecked exception type; nothing is added to RuntimeException in its body.
 */
package gr.dorvovik.id.sdk.core.flow.userCards;

public class UserCardHelperException extends RuntimeException {}
