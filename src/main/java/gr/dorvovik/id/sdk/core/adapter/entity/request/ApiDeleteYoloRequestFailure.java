/*
 * Unchecked exception with no members; instances carry no message.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ApiDeleteYoloRequestFailure extends RuntimeException {
}
