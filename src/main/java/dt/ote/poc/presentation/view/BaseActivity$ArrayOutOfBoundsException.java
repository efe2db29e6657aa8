/*
 * Empty RuntimeException subclass that no IndexOutOfBoundsException handler catches.
 */
package dt.ote.poc.presentation.view;

public class BaseActivity$ArrayOutOfBoundsException extends RuntimeException {
}
