/*
 * Takes the result of a register call and reports it to RegisterPresenter; kind, fixed at
 * construction, picks the behaviour. Kind 0 clears presenter.registering and posts
 * RegisterSuccessTask or ErrorRunnable to the main looper. Any other kind hides the progress bar
 * and logs an analytics event chosen by how input classifies. On success it then navigates to
 * phone validation with the token; on error it shows the API error. Kind 1 passes no phone number
 * to that navigation, and every other non-zero kind passes presenter.phoneNumber.
 */
package sdk.register;

import analytics.Events;

import android.os.Handler;
import android.os.Looper;


import auth.sdk.error.AuthException;

import validation.InputValidator;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import runnables.ErrorRunnable;

import logging2.StringUtils;

import callback.Callback;

public class RegisterResultCallback implements Callback {
    public final RegisterPresenter presenter;
    public final String input;
    public final int kind;
    public final User user;

    public RegisterResultCallback(RegisterPresenter presenter, String phone, User user, int kind) {
        this.kind = kind;
        // All three branches store the same values; kind only matters later, in the callbacks.
        switch (kind) {
            case 1:
                this.presenter = presenter;
                this.input = phone;
                this.user = user;
                break;
            case 2:
                this.presenter = presenter;
                this.input = phone;
                this.user = user;
                break;
            default:
                this.presenter = presenter;
                this.input = phone;
                this.user = user;
        }
    }

    /**
     * onSuccess never calls this for kind 0. InputValidator.isPhone picks the event name, and the
     * only difference between kind 1 and the others is the third navigation argument.
     */
    public void handleToken(YoloToken yoloToken) {

        switch (kind) {
            case 1: {
                presenter.getView().hideProgressBar();
                if (InputValidator.isPhone(input)) {
                    Events.logEvent(presenter.activity, "sdk_register_success_msisdn", true);
                } else {
                    Events.logEvent(presenter.activity, "sdk_register_success_mail", true);
                }
                presenter.getView().navigateToPhoneValidation(yoloToken, input, null, user);
                break;
            }
            default: {
                presenter.getView().hideProgressBar();
                if (InputValidator.isPhone(input)) {
                    Events.logEvent(presenter.activity, "sdk_register_success_msisdn", true);
                } else {
                    Events.logEvent(presenter.activity, "sdk_register_success_mail", true);
                }
                presenter.getView().navigateToPhoneValidation(yoloToken, input, presenter.phoneNumber, user);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                // registering is cleared on the calling thread before the success work is queued
                // for the main thread.
                presenter.registering = false;
                new Handler(Looper.getMainLooper()).post(new RegisterSuccessTask(this));
                break;
            }
            case 1: {
                // result is cast to YoloToken, so any other result type fails here.
                handleToken((YoloToken) result);
                break;
            }
            default: {
                handleToken((YoloToken) result);
            }
        }
    }

    @Override
    public void onError(final AuthException ex) {
        switch (kind) {
            case 0: {
                presenter.registering = false;
                new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, ex));
                break;
            }
            case 1: {
                presenter.getView().hideProgressBar();
                // Error events check isValidPhone and then isValidEmail, so input that matches
                // neither logs no error event, but the API error is still shown.
                if (InputValidator.isValidPhone(input)) {
                    Events.logErrorEvent(presenter.activity, "sdk_register_error_msisdn", ex);
                } else if (StringUtils.isValidEmail(input)) {
                    Events.logErrorEvent(presenter.activity, "sdk_register_error_mail", ex);
                }
                presenter.showApiError(ex);
                break;
            }
            default: {
                presenter.getView().hideProgressBar();
                if (InputValidator.isValidPhone(input)) {
                    Events.logErrorEvent(presenter.activity, "sdk_register_error_msisdn", ex);
                } else if (StringUtils.isValidEmail(input)) {
                    Events.logErrorEvent(presenter.activity, "sdk_register_error_mail", ex);
                }
                presenter.showApiError(ex);
            }
        }
    }
}
