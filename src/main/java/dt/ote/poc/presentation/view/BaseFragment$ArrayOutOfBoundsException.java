/*
 * Empty RuntimeException subclass that IndexOutOfBoundsException handlers will not catch.
 */
package dt.ote.poc.presentation.view;

public class BaseFragment$ArrayOutOfBoundsException extends RuntimeException {
}
