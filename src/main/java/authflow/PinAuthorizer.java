/*
 * Sends PIN validation and input validation for the authorization flow through one shared
 * instance. getInstance must run first, since it supplies the ValidationSender that both
 * operations use, and it also initializes the installation store. login checks the PIN against the
 * API, and a kind-0 FlowCallback passes the response to the caller's callback.
 */
package authflow;

import android.content.Context;

import callback.ApiCallHandler;
import callback.Callback;

import app.account.AccountClient;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;

import installation.InstallationStore;

import java.lang.ref.WeakReference;

import logging.AppUtils;

import logging2.SdkLogger;

import login.ValidationSender;

import model.AuthorizationType;
import model.FlowType;

import phonevalidation.LoginRequester;

import app.login.response.ResponseMapper;
import app.login.response.LoginSdpMapper;

import app.sdk.SdkComponentImpl;

import validation.InputValidator;
public class PinAuthorizer extends ResponseMapper
        implements LoginRequester {

    /**
     * The single shared instance; every getInstance call returns it and replaces its service.
     */
    public static final PinAuthorizer INSTANCE = new PinAuthorizer();

    /**
     * Set by getInstance from the registration provider; it stays null until then, and both
     * request methods rely on it.
     */
    public ValidationSender service;

    public PinAuthorizer() {
        super(2);
    }

    /** PinAuthorizer extends ResponseMapper for its error handling only; it maps no responses. */
    @Override
    public Object mapResponse(gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse response) {
        throw new UnsupportedOperationException("PinAuthorizer maps no responses");
    }

    /**
     * Runs again on every call, so the latest context decides which sender the shared instance
     * uses.
     */
    public static PinAuthorizer getInstance(final Context context) {
        PinAuthorizer instance = PinAuthorizer.INSTANCE;
        // The reference is created but not kept.
        new WeakReference<>(context);
        instance.service = ((SdkComponentImpl)
                AppUtils.getImageLoader(context)).registrationProvider.get();
        InstallationStore.getInstance().initialize(context);
        return instance;
    }

    @Override
    public void login(String username, String value, String sessionId,
                      User user, int type, boolean hasStage,
                      Callback retry) {
        // Only type 4 is supported; any other type throws before a request is made.
        if (4 != type) {
            throw new RuntimeException("No valid case found.");
        }
        ValidationSender sender = service;
        FlowCallback flowCallback = new FlowCallback(this, retry);
        AccountClient client = (AccountClient) sender.api;
        LoginSdpMapper mapper = new LoginSdpMapper(1);
        // Validates the value as a PIN in the AUTHORIZATION flow on the client's channel. The call
        // is queued rather than run in place, and the mapped result reaches the retry callback
        // through the kind-0 FlowCallback.
        client.getApiServices().validatePINorTOKEN(value, sessionId, FlowType.AUTHORIZATION, client.getChannel(), "PIN")
                .enqueue(new ApiCallHandler<>(flowCallback, mapper));
        SdkLogger.info("[NewAuthorization] Validate new authorization.");
    }

    public void authorizeWithInput(BillingProfiles profile,
                                   AuthorizeAssetValue assetValue,
                                   AuthorizeFormInput formInput,
                                   AuthorizationType authorizationType,
                                   Callback<ValidationMessage> callback) {
        // The phone number is taken from the form input and asset value, and the rest is passed on
        // unchanged with the caller's callback.
        service.sendValidation(InputValidator.resolvePhoneNumber(formInput, assetValue), profile, assetValue, formInput,
                authorizationType, callback);
    }
}
