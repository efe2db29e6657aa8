/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.ui.common;

public class PasswordRevealUtil$ArrayOutOfBoundsException extends RuntimeException {}
