/*
 * Answer to a profile update, adding nothing to the inherited StatusResponse fields.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class UpdateUserResponse extends StatusResponse {

}
