/*
 * Base presenter that turns an error message or an AuthException into a dialog on the attached
 * view. It prefers server text, then a message resource, then a generic message.
 */
package app.base2;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import auth.sdk.error.AuthException;

import mvp.MvpPresenter;
import logging2.StringUtils;

public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    /**
     * A non-empty detail string is shown as the dialog text. A null or empty one falls back to the
     * generic error text under the default title.
     */
    public void showError(String detailedInfo) {
        if (StringUtils.isNotEmpty(detailedInfo)) {
            getView().showMessageDialog(R.string.title_default_title, detailedInfo);
        } else {
            getView().showInfoDialog(R.string.title_default_title,
                    R.string.errorMessage_generic_text);
        }
    }

    /**
     * Shows an error dialog built from the given exception.
     *
     * @param exception the failure to report; ignored when null
     */
    public void showApiError(AuthException exception) {
        if (exception == null) {
            return;
        }

        // Order of choice: the server's responseMessage text, then the reason's messageId
        // resource, then generic text when there is no reason at all.
        if (exception.getReason() != null && exception.getReason().responseMessage != null) {
            getView().showMessageDialog(R.string.errorMessage_generic_error,
                    exception.getReason().responseMessage);
        } else if (exception.getReason() != null) {
            getView().showInfoDialog(R.string.errorMessage_generic_error,
                    exception.getReason().messageId);
        } else {
            getView().showInfoDialog(R.string.errorMessage_generic_error,
                    R.string.errorMessage_generic_text);
        }
    }

    /**
     * Same fallback order as showApiError, under the OTP title. The last case, with no reason at
     * all, uses the generic error title instead.
     */
    public void showOtpError(AuthException exception) {
        if (exception == null) {
            return;
        }

        if (exception.getReason() != null && exception.getReason().responseMessage != null) {
            getView().showMessageDialog(R.string.generic_otp_error_title,
                    exception.getReason().responseMessage);
        } else if (exception.getReason() != null) {
            getView().showInfoDialog(R.string.generic_otp_error_title,
                    exception.getReason().messageId);
        } else {
            getView().showInfoDialog(R.string.errorMessage_generic_error,
                    R.string.errorMessage_generic_text);
        }
    }

}
