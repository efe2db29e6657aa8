/*
 * Adds nothing to StatusResponse; the outcome is read from the inherited status fields.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class AuthorizeAssetResultResponse extends StatusResponse {

}
