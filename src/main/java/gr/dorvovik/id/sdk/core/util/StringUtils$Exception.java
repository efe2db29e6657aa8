/*
 * Declares an unchecked exception type adding nothing beyond RuntimeException itself.
 */
package gr.dorvovik.id.sdk.core.util;

public class StringUtils$Exception extends RuntimeException {}
