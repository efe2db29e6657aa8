/*
 * Unchecked exception with no members; instances carry no message.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

@SuppressWarnings("WeakerAccess")
public class ApiRevokeChannelRequestFailure extends RuntimeException {
}
