/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.core.util;

public class BooleanUtils$NullPointerException extends RuntimeException {}
