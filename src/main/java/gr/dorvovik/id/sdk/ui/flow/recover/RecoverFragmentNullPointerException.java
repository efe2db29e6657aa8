/*
 * Declares an unchecked exception type with no fields or constructors.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

public class RecoverFragmentNullPointerException extends RuntimeException {
}
