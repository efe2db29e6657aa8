/*
 * Empty RuntimeException subclass, so IndexOutOfBoundsException handlers never catch it.
 */
package dt.ote.poc.presentation.utils;

public class ViewModelFactory$ArrayOutOfBoundsException extends RuntimeException {
}
