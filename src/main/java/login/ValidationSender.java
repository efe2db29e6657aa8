/*
 * Sends an authorization validation message for a chosen asset. The request uses the user's login
 * and the session guid, and carries the asset, asset value, form input and process type converted
 * into an AuthorizeAssetRequest. CallbackUtils queues the call and maps the reply with
 * LoginSdpMapper.
 */
package login;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.AuthorizeAssetRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;

import app.account.AccountClient;
import app.account.AccountService;
import app.account.CallbackUtils;
import app.login.response.LoginSdpMapper;
import sdk.authorize.AuthorizeAssetData;
import requestmapping.AuthorizeAssetRequestMapper;
import model.FlowType;
import model.AuthorizationType;

import callback.Callback;

/**
 * Handles sending validation messages
 */
public class ValidationSender {
    public AccountService api;

    public ValidationSender(AccountService api,
                            TokenStorage tokenStorage,
                            SDKConfiguration configuration) {
        this.api = api;

        configuration.getShowMobileAssets();
        configuration.getShowFixedAssets();
        configuration.getShowTVAssets();
    }

    public void sendValidation(final String userLogin, final BillingProfiles mainAsset,
                               final AuthorizeAssetValue mainAssetValue,
                               final AuthorizeFormInput formInput,
                               final AuthorizationType processType,
                               final Callback<ValidationMessage> callback) {
        final AccountClient client = (AccountClient) api;
        // The guid comes from the client session's YoloToken, and the flow is always
        // AUTHORIZATION.
        final SendValidationMessageRequest request = new SendValidationMessageRequest(userLogin,
                client.getSession().getYoloToken().getGuid(),
                FlowType.AUTHORIZATION);

        final AuthorizeAssetData data = new AuthorizeAssetData();
        data.setAsset(mainAsset);
        data.setAssetValue(mainAssetValue);
        data.setFormInput(formInput);
        data.setProcessType(processType);
        final AuthorizeAssetRequestMapper mapper = new AuthorizeAssetRequestMapper();
        // The introduce request is attached to the base request before fillRequest copies the
        // asset data into it.
        BaseRequest baseRequest = mapper.createBaseRequestData();
        baseRequest.setIntroduceRequest(mapper.createIntroduceRequest());
        mapper.fillRequest(data, baseRequest);

        // The cast throws ClassCastException unless the mapper's base request is an
        // AuthorizeAssetRequest.
        request.setUserData((AuthorizeAssetRequest) baseRequest);

        // CallbackUtils maps the reply with LoginSdpMapper and delivers the ValidationMessage or
        // error to the callback.
        CallbackUtils.enqueueCallback(callback,
                new LoginSdpMapper(1),
                client.getApiServices().sendValidationMessage(client.getChannel(),
                        request, "3"));
    }
}
