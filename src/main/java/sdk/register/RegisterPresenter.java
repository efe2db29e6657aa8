/*
 * Presenter for the register form. On attach it stores the view and hides the card view when the
 * configuration flag is true. On detach it drops the activity. validateFields decides whether next
 * is enabled. RegisterResultCallback uses registering, activity and phoneNumber.
 */
package sdk.register;

import android.app.Activity;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import app.ui.util.AndroidUtilsKt;

import validation.InputValidator;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.ui.flow.register.RegisterView;

import logging2.StringUtils;

import mvp.MvpView;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public final SDKConfiguration configuration;
    public boolean registering;
    public Activity activity;

    public SignInManager model;
    public LoginFlowsEnum loginFlow;
    public String phoneNumber;

    public RegisterPresenter(SDKConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void detachView(boolean activityFinishing) {
        super.detachView(activityFinishing);
        this.activity = null;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (RegisterView) view;
        getView().hideCardView(AndroidUtilsKt.isTrue(configuration.getHideRegisterCardViewDetails()));
    }

    public void validateFields(String email, String firstName, String lastName, String secondEmail, boolean isSecondEmail) {
        // Each check needs the one before it, so the result is true only when all pass. An email
        // passes if it is valid or just longer than 3 characters, for example "abcd".
        // isSecondEmail chooses an email or a phone check for the last value.
        boolean isEmail = StringUtils.isValidEmail(email) || (email.length() > 3);
        boolean isFirstName = isEmail && StringUtils.isNotEmpty(firstName);
        boolean isLastName = isFirstName && StringUtils.isNotEmpty(lastName);
        boolean isSecondEmailField = isSecondEmail ? isLastName && StringUtils.isValidEmail(secondEmail) :
                isLastName && InputValidator.isValidPhone(secondEmail);
        getView().setNextEnabled(isSecondEmailField);
    }

}
