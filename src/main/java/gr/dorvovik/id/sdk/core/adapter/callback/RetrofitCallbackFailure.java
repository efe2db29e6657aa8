/*
 * Unchecked exception declaring no constructors of its own, so instances carry no message.
 */
package gr.dorvovik.id.sdk.core.adapter.callback;

public class RetrofitCallbackFailure extends RuntimeException {
}
