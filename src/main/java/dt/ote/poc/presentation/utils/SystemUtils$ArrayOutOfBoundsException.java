/*
 * Empty RuntimeException subclass, not a subtype of IndexOutOfBoundsException in any way.
 */
package dt.ote.poc.presentation.utils;

public class SystemUtils$ArrayOutOfBoundsException extends RuntimeException {
}
