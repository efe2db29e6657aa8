/*
 * Maps two login responses chosen by THIS. With 0, error checking in convertResponse is off, so an
 * ApiSingleAttributeResponse is read even when it reports an error. Its error model's status code
 * and description are copied onto a LoginViaSdpResponse together with a token and a phone plan.
 * Any other value maps a ValidateResponse into a ValidationMessage and also stores the combined
 * authorization header in the shared InstallationStore.
 */
package app.login.response;

import installation.InstallationStore;

import gr.dorvovik.id.sdk.core.adapter.entity.response.LoginViaSdpResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse.ApiSingleAttributeResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ValidateResponse;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;

import logging2.StringUtils;

public class LoginSdpMapper extends ResponseMapper<StatusResponse, Object> {

    public final int THIS;

    public LoginSdpMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public boolean shouldCheckErrors() {
        switch (THIS) {
            case 0: {
                return false;
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                LoginViaSdpResponse loginViaSdpResponse = new LoginViaSdpResponse();
                ApiSingleAttributeResponse parameters = (ApiSingleAttributeResponse) response;
                // Thrown inside mapResponse, so convertResponse logs it and reports a mapping
                // error.
                if (parameters.getData() == null)
                    throw new RuntimeException("No Data found");
                if (parameters.getData().getErrorModel() != null) {
                    loginViaSdpResponse.setResponseCode(parameters.getData().getErrorModel().getStatusCode());
                    loginViaSdpResponse.setResponseMessage(parameters.getData().getErrorModel().getErrorDescription());
                }
                if (parameters.getData().getAttributes() != null) {
                    if (parameters.getData().getAttributes().getAttributes() != null && parameters.getData().getAttributes().getAttributes().getName() != null) {
                        // Only an attribute named exactly TOKEN supplies the token; any other name
                        // leaves the token unset.
                        if (parameters.getData().getAttributes().getAttributes().getName().equals("TOKEN")) {
                            loginViaSdpResponse.setToken(parameters.getData().getAttributes().getAttributes().getValue());
                            loginViaSdpResponse.setPhonePlan(null);
                        }
                        // The phone plan is set whenever an attribute name exists, whatever the
                        // name: the header's plan id if present, otherwise "-1". Either value
                        // overrides the null set just above.
                        if (parameters.getData().getHeader() != null && parameters.getData().getHeader().getPhonePlanId() != null)
                            loginViaSdpResponse.setPhonePlan(parameters.getData().getHeader().getPhonePlanId());
                        else
                            loginViaSdpResponse.setPhonePlan("-1");
                    }
                }

                return loginViaSdpResponse;
            }
            default: {
                ValidateResponse validateResponse = (ValidateResponse) response;
                ValidationMessage validationMessage = new ValidationMessage();
                validationMessage.setToken(validateResponse.getToken());
                validationMessage.setToken_type(validateResponse.getToken_type());
                // Both parts must be non-empty before the header is written; type Bearer and token
                // abc give "Bearer abc". Otherwise the stored authorization keeps its earlier
                // value.
                if (StringUtils.isNotEmpty(validateResponse.getToken_type()) && StringUtils.isNotEmpty(validateResponse.getToken())) {
                    InstallationStore.getInstance().authorization =
                            String.format("%s %s", validateResponse.getToken_type(), validateResponse.getToken());
                }
                return validationMessage;
            }
        }
    }
}
