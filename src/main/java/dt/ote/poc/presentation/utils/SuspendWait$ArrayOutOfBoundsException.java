/*
 * Empty RuntimeException subclass; an IndexOutOfBoundsException catch block misses it.
 */
package dt.ote.poc.presentation.utils;

public class SuspendWait$ArrayOutOfBoundsException extends RuntimeException {
}
