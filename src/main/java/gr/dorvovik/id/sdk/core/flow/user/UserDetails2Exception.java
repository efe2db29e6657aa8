/*
 * Unchecked exception with no members; a thrown instance reports a null message.
 */
package gr.dorvovik.id.sdk.core.flow.user;

public class UserDetails2Exception extends RuntimeException {}
