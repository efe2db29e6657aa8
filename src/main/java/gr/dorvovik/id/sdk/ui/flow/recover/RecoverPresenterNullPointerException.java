/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverPresenterNullPointerException extends RuntimeException {
}
