/*
 * Empty RuntimeException subclass, so an IndexOutOfBoundsException catch block misses it.
 */
package dt.ote.poc.presentation.view;

public class MultilinePreferenceCategory$ArrayOutOfBoundsException extends RuntimeException {
}
