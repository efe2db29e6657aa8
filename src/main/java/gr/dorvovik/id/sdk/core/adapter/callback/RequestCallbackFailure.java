/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message.
 */
package gr.dorvovik.id.sdk.core.adapter.callback;

public class RequestCallbackFailure extends RuntimeException {
}
