/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.base;

public class DialogOnClickListener$ParseException extends RuntimeException {}
