/*
 * Picks by THIS: 0 requires an AuthorizeAssetResultResponse and returns a new AuthorizeResponse
 * with no fields copied, while any other value returns a new SetConsent without reading the
 * response.
 */
package app.login.response;

import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetResultResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.AuthorizeResponse;
import gr.dorvovik.id.sdk.core.models.SetConsent;

public class AuthorizeResultMapper extends ResponseMapper<StatusResponse, Object> {

    public final int THIS;

    public AuthorizeResultMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                // A response of another type fails this cast, and convertResponse turns that into
                // a mapping error.
                AuthorizeAssetResultResponse resultResponse = (AuthorizeAssetResultResponse) response;
                AuthorizeResponse res = new AuthorizeResponse();
                return res;
            }
            default: {
                return new SetConsent();
            }
        }
    }
}
