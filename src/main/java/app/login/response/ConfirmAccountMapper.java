/*
 * Returns a fresh model chosen by the THIS value: 0 checks that the response is a
 * ConfirmAccountResponse and returns an empty ConfirmAccount, and any other value returns an empty
 * UpdatePrimaryAddress whatever the response type. Neither path copies response fields.
 */
package app.login.response;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ConfirmAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.ConfirmAccount;
import gr.dorvovik.id.sdk.core.models.UpdatePrimaryAddress;

public class ConfirmAccountMapper extends ResponseMapper<StatusResponse, Object> {

    public final int THIS;

    public ConfirmAccountMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                ConfirmAccountResponse resp = (ConfirmAccountResponse) response;
                return new ConfirmAccount();
            }
            default: {
                return new UpdatePrimaryAddress();
            }
        }
    }
}
