/*
 * Plain RuntimeException subclass with an empty body and no extra state.
 */
package gr.dorvovik.id.sdk.ui.component.common;

public class OnRecyclerAdapterClickListenerWithIndexException extends RuntimeException {
}
