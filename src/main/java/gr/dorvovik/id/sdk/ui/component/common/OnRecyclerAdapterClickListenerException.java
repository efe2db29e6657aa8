/*
 * Unchecked exception type declaring no constructors, fields or methods of its own.
 */
package gr.dorvovik.id.sdk.ui.component.common;

public class OnRecyclerAdapterClickListenerException extends RuntimeException {
}
