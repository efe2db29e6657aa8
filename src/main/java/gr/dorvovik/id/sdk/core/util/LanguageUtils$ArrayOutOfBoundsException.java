/*
 * Declares an empty unchecked exception type extending RuntimeException without additions.
 */
package gr.dorvovik.id.sdk.core.util;

public class LanguageUtils$ArrayOutOfBoundsException extends RuntimeException {}
