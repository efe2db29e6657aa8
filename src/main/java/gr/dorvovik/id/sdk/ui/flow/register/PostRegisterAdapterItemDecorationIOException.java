/*
 * Declares an unchecked exception type with no members of its own.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

public class PostRegisterAdapterItemDecorationIOException extends RuntimeException {
}
