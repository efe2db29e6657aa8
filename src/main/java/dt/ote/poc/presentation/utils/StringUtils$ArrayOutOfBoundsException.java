/*
 * Empty RuntimeException subclass; handlers for IndexOutOfBoundsException will not catch it.
 */
package dt.ote.poc.presentation.utils;

public class StringUtils$ArrayOutOfBoundsException extends RuntimeException {
}
