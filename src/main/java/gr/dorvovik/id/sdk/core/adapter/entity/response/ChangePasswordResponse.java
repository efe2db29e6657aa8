/*
 * Answer to a password change, with no fields beyond those inherited from StatusResponse.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class ChangePasswordResponse extends StatusResponse {

}
