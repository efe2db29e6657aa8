/*
 * Memberless unchecked exception; it extends RuntimeException directly, not a parsing exception.
 */
package gr.dorvovik.id.sdk.ui.component.security;

public class ItemCID$ParseException extends RuntimeException {
}
