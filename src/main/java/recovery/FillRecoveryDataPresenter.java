package recovery;

import android.os.Handler;
import android.os.Looper;

import app.base2.BasePresenter;
import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRestView;
import logging2.StringUtils;
import login.UserManager;
import validation.InputValidator;

/**
 * Recovery data of the signed-in user: a password and a second contact (a phone number when
 * isMsisdnRecover, an e-mail otherwise). Next is enabled only for a strong password and a valid
 * contact; submitting stores them on the user through the user manager.
 */
public class FillRecoveryDataPresenter extends BasePresenter<FillRestView> {
    public final UserManager userManager;
    public final SDKConfiguration configuration;
    public User user;
    public boolean isMsisdnRecover;

    public FillRecoveryDataPresenter(UserManager userManager, SDKConfiguration configuration) {
        this.userManager = userManager;
        this.configuration = configuration;
    }

    /** A phone number in the phone flow, an e-mail otherwise. */
    public boolean isValidSecondField(String value) {
        return isMsisdnRecover ? InputValidator.isValidMsisdn(value) : StringUtils.isValidEmail(value);
    }

    public void onFieldsChanged(String password, String second) {
        getView().setNextButtonEnabled(StringUtils.isStrongPassword(password) && isValidSecondField(second));
    }

    /** With the password hidden only the second field counts. */
    public void onSecondFieldChanged(String second) {
        getView().setNextButtonEnabled(isValidSecondField(second));
    }

    /** Sends the user with the new recovery contact (and the password, when one was typed). */
    public void submitRecoveryData(String password, String second) {
        getView().showLoading();
        User updated = user != null ? user : new User();
        if (isMsisdnRecover) {
            updated.setRecoverPhone(second);
        } else {
            updated.setRecoverEmail(second);
        }
        if (StringUtils.isNotEmpty(password)) {
            updated.setPassword(password);
        }
        userManager.updateUser(updated, new Callback<User>() {
            @Override
            public void onSuccess(User result) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().close();
                    }
                });
            }

            @Override
            public void onError(AuthException e) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        showApiError(e);
                    }
                });
            }
        });
    }
}
