/*
 * Turns the outcome of a phone validation request into updates on the presenter's
 * PhoneValidationView. For kind 0, a suggestions result is routed to the login suggestions,
 * consent, chooser or back screens. Any other kind treats the result as a YoloToken, hands it to
 * the view and logs an OTP success event. On error, both kinds hide the circle progress bar and
 * show an OTP error, and only non-zero kinds also log an error event.
 */
package phonevalidation;

import analytics.Events;

import callback.Callback;

import collections.CollectionUtils;
import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationView;

/**
 * Handles the result of a phone validation request.
 * Kind 0 expects login suggestions, any other kind expects a token.
 */
public class PhoneValidationResponseHandler implements Callback {

    public final PhoneValidationPresenter presenter;
    public final String pin;
    public final String phoneNumber;

    public final int kind;

    public PhoneValidationResponseHandler(PhoneValidationPresenter presenter, String pin, String phoneNumber, int kind) {
        this.kind = kind;
        // Both branches assign the same fields, so kind only matters in onSuccess and onError.
        if (this.kind != 1) {
            this.presenter = presenter;
            this.pin = pin;
            this.phoneNumber = phoneNumber;

        } else {
            this.presenter = presenter;
            this.pin = pin;
            this.phoneNumber = phoneNumber;
        }

    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ((PhoneValidationView)this.presenter.getView()).hideCircleProgressBar();
                // A kind 0 result of any other type skips this block and reaches navigateBack.
                if (result instanceof UserWithLoginSuggestions) {
                    UserWithLoginSuggestions suggestions = (UserWithLoginSuggestions)result;
                    // All routing is skipped when dontShowPostLogin is set and the user is
                    // regAuth. Otherwise the first match wins: an existing username opens login
                    // suggestions, no suggestions with dontShowPostLogin goes back, consent opens
                    // services, no suggestions without regAuth goes back, and any other
                    // non-regAuth user gets the chooser. For example, with dontShowPostLogin
                    // false, regAuth true, no username and no consent, nothing matches and only
                    // the progress bar is hidden.
                    if (!this.presenter.sdkConfiguration.getDontShowPostLogin() || !suggestions.isRegAuth()) {
                        if (suggestions.isUsernameExists()) {
                            ((PhoneValidationView)this.presenter.getView()).openLoginSuggestions(suggestions, this.pin, this.presenter.validationCase);
                        } else if (CollectionUtils.isNullOrEmpty(suggestions.getLoginSuggestions()) && this.presenter.sdkConfiguration.getDontShowPostLogin()) {
                            ((PhoneValidationView)this.presenter.getView()).navigateBack();
                        } else if (suggestions.isShowConsent()) {
                            ((PhoneValidationView)this.presenter.getView()).openServices(suggestions, suggestions.getServicesData());
                        } else if (CollectionUtils.isNullOrEmpty(suggestions.getLoginSuggestions()) && !suggestions.isRegAuth()) {
                            ((PhoneValidationView)this.presenter.getView()).navigateBack();
                        } else if (!suggestions.isRegAuth()) {
                            ((PhoneValidationView)this.presenter.getView()).showUserChooser(suggestions.getLoginSuggestions(), this.phoneNumber);
                        }
                    }

                    // Returning here keeps the navigateBack below for results that are not
                    // suggestions.
                    return;
                }

                ((PhoneValidationView)this.presenter.getView()).navigateBack();
                break;
            default:
                // The cast is unchecked, so a non-token result throws ClassCastException.
                YoloToken token = (YoloToken)result;
                ((PhoneValidationView)this.presenter.getView()).hideLoading();
                ((PhoneValidationView)this.presenter.getView()).onTokenReceived(token, this.pin, this.phoneNumber);
                Events.logEvent(this.presenter.activity, "sdk_login_success_otp", true);
                break;
        }

    }

    @Override
    public void onError(AuthException error) {
        switch (this.kind) {
            // Both kinds show the same error, but kind 0 logs no analytics event.
            case 0:
                ((PhoneValidationView)this.presenter.getView()).hideCircleProgressBar();
                this.presenter.showOtpError(error);
                break;
            default:
                ((PhoneValidationView)this.presenter.getView()).hideCircleProgressBar();
                this.presenter.showOtpError(error);
                Events.logErrorEvent(this.presenter.activity, "sdk_login_error_otp", error);
        }

    }


}
