/*
 * Unchecked exception with no members of its own beyond RuntimeException.
 */
package gr.dorvovik.id.sdk.ui.component.common;

public class BaseComponentPresenterException extends RuntimeException {
}
