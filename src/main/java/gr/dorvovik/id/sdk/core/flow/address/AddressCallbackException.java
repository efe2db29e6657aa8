/*
 * Unchecked exception type with only the implicit constructor, so its message stays null.
 */
package gr.dorvovik.id.sdk.core.flow.address;

public class AddressCallbackException extends RuntimeException {}
