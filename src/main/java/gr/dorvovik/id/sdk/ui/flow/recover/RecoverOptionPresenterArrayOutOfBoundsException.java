/*
 * Declares a bare unchecked exception type with only the default constructor.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverOptionPresenterArrayOutOfBoundsException extends RuntimeException {
}
