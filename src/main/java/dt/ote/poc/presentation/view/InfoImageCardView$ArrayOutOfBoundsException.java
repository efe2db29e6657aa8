/*
 * Empty RuntimeException subclass, not a subtype of IndexOutOfBoundsException.
 */
package dt.ote.poc.presentation.view;

public class InfoImageCardView$ArrayOutOfBoundsException extends RuntimeException {
}
