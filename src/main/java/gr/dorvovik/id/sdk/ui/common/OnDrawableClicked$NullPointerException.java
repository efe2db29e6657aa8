/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.common;

public class OnDrawableClicked$NullPointerException extends RuntimeException {}
