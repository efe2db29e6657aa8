/*
 * Declares an unchecked exception type; it carries no message or fields.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

public class PostRegisterImagesRecyclerAdapterIOException extends RuntimeException {
}
