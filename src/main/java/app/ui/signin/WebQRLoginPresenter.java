/*
 * onKeyScanned shows loading and sends the scanned key through the sign-in manager's
 * AccountClient. The reply is handled by an anonymous Callback that ApiCallHandler calls with the
 * mapped result. Both branches hide loading first, then either close the screen or show the error.
 * A view must be attached when onKeyScanned starts, because showLoading is called on it without a
 * check.
 */
package app.ui.signin;

import android.content.Context;

import app.account.AccountClient;
import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import app.login.response.ResponseMapper;

import auth.sdk.error.AuthException;

import callback.ApiCallHandler;
import callback.Callback;

import gr.dorvovik.id.sdk.core.adapter.entity.response.WebQrLoginResponse;
import gr.dorvovik.id.sdk.ui.flow.signin.WebQRLoginView;

import requestmapping.WebQrLoginRequest;

/**
 * Web sign-in by QR code: the key that the scanned code carries goes to the ID service
 * (performQRCodeLogin); the screen closes once the service takes it, or shows its error.
 */
public class WebQRLoginPresenter extends BasePresenter<WebQRLoginView> {

    public void onKeyScanned(Context context, String key) {
        getView().showLoading();
        AccountClient client = (AccountClient) SignInManager.getInstanceAndRefresh(context).authService.api;
        // An identity mapper, so the callback receives the service's WebQrLoginResponse unchanged.
        ResponseMapper<WebQrLoginResponse, WebQrLoginResponse> mapper = new ResponseMapper<WebQrLoginResponse, WebQrLoginResponse>(0) {
            @Override
            public WebQrLoginResponse mapResponse(WebQrLoginResponse response) {
                return response;
            }
        };
        client.getApiServices().performQRCodeLogin(new WebQrLoginRequest(key)).enqueue(new ApiCallHandler<>(new Callback<WebQrLoginResponse>() {
            @Override
            public void onSuccess(WebQrLoginResponse response) {
                // The reply arrives later, and by then the screen may have detached. In that case
                // getView is null and the result is dropped without touching any view.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().close();
                }
            }

            @Override
            public void onError(AuthException e) {
                if (getView() != null) {
                    getView().hideLoading();
                    showApiError(e);
                }
            }
        }, mapper));
    }
}
