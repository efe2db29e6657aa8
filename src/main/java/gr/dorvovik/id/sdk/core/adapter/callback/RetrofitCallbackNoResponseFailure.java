/*
 * Unchecked exception with only the implicit constructor; instances carry no message text.
 */
package gr.dorvovik.id.sdk.core.adapter.callback;

public class RetrofitCallbackNoResponseFailure extends RuntimeException {
}
