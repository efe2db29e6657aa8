/*
 * Empty RuntimeException subclass that IndexOutOfBoundsException handlers never catch.
 */
package dt.ote.poc.presentation.view;

public class LoadDataView$ArrayOutOfBoundsException extends RuntimeException {
}
