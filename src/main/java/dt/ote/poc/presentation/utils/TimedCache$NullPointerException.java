/*
 * Empty RuntimeException subclass; catching java.lang.NullPointerException will not catch it.
 */
package dt.ote.poc.presentation.utils;

public class TimedCache$NullPointerException extends RuntimeException {
}
