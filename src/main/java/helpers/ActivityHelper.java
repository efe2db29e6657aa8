package helpers;

import android.content.Context;

import app.account.AccountClient;
import app.login.response.LoginSdpMapper;
import app.sdk.SdkComponentImpl;
import callback.ApiCallHandler;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.User;
import logging.AppUtils;
import login.UserManager;
import phonevalidation.LoginRequester;

/**
 * The code check of phone validation case 5 (a phone of the user's profile): the typed code is
 * validated for the PROFILE flow of the ID service.
 */
public final class ActivityHelper implements LoginRequester {
    public static ActivityHelper instance;

    public UserManager userManager;

    /** Makes the instance once and gives it the SDK's user manager of this context. */
    public static synchronized ActivityHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityHelper();
        }
        instance.userManager = ((SdkComponentImpl) AppUtils.getImageLoader(context)).loginProvider.get();
        return instance;
    }

    @Override
    public void login(String identifier, String phoneNumber, String pin, User user, int validationCase,
                      boolean isFixed, Callback callback) {
        AccountClient client = (AccountClient) userManager.api;
        client.getApiServices().validatePhoneCodeForChangeRecoverPhone(phoneNumber, pin, client.getChannel(), "PIN")
                .enqueue(new ApiCallHandler(callback, new LoginSdpMapper(1)));
    }
}
