/*
 * Screen for a username that already exists: it shows the username in its title and subtitle,
 * signs in with a typed password, starts account recovery, opens the register screen, or asks
 * through a two-button dialog whether to create a new account. injectComponent builds the
 * HijackViewPresenter from the SDK configuration. Later steps reach the screen again through
 * presenter.getView(), and the password watcher keeps the sign-in button enabled only while the
 * box holds text. Recovery, registration and received tokens all go to the host activity, which
 * these paths cast to SignInActivity or to the validation callbacks interface.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

import analytics.Events;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import yolo.YoloSingleton;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import dialogs.Dialogs;
import butterknife.BindView;
import butterknife.OnClick;

import sdk.register.RegisterScreen;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import validation.InputValidator;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import app.signin.SignInActivity;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import app.network2.AppComponent;

import java.util.ArrayList;
import java.util.Objects;

import auth.sdk.error.AuthException;

import app.dialogs.HijackDialogClickListener;
import app.dialogs.MultiCaseDialogClickListener;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;

import logging2.StringUtils;

import app.base2.BasePresenter;

import text2.TextChangeWatcher;

import app.login.flow.HijackViewPresenter;

import callback.Callback;

public class HijackFragment extends BaseFragment implements HijackView {

    public static final int DEFAULT_FLAG = 0;

    public LoginFlowsEnum loginFlow;
    public String message;
    public HijackViewPresenter presenter;
    /**
     * Account name shown in both texts and sent with sign-in and recovery; it is set from outside
     * and must be in place before initViews formats the subtitle.
     */
    public String username;

    @BindView(R.id.existing_user)
    public Button existingUserButton;
    @BindView(R.id.forgetButton)
    public Button forgetButton;
    @BindView(R.id.textView_subtitle)
    public TextView hijackMessageTextview;

    @BindView(R.id.new_user)
    public Button newUserButton;
    @BindView(R.id.password)
    public FormLabelTextView passwordEditbox;
    @BindView(R.id.tv_how_to_reg)
    public Button tv_button;

    @BindView(R.id.textView)
    public TextView textView;

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter built in injectComponent; it is null until that method has run.
        return presenter;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public void injectComponent(ComponentHolder sdkComponent) {
        // The holder must be an SdkComponentImpl. The presenter keeps the configuration, which
        // later supplies the disabled-button alpha.
        SdkComponentImpl component = (SdkComponentImpl) sdkComponent;
        AppComponent networkModule = component.networkModule;
        SDKConfiguration configuration = component.sdkConfigurationProvider.get();
        Objects.requireNonNull(networkModule);
        presenter = new HijackViewPresenter(configuration);
    }

    @Override
    public void initViews() {
        // The sign-in button starts disabled, and the text watcher below turns it back on once the
        // password box has content.
        hijackMessageTextview.setText(getString(R.string.login_username_exist_subtitle, username));
        RepositoryHelpers.hideKeyboard(getActivity());
        setExistingUserEnabled(false);

        // Moving focus up from the close action lands on the register button, so directional
        // navigation can reach it.
        actionClose.setNextFocusUpId(tv_button.getId());

        // Runs on every edit, so clearing the box disables the button again: "" turns it off and
        // "a" turns it on.
        this.passwordEditbox.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String string) {
                ((HijackView) presenter.getView()).setExistingUserEnabled(StringUtils.isNotEmpty(string));
            }
        });
    }

    @Override
    public void initPresenter() {
        Objects.requireNonNull(presenter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_hijack;
    }

    @Override
    public void onPreCreate() {
        // The flag is false before creation and becomes true only once this screen's view exists.
        YoloSingleton.getInstance().hijackVisible = false;
    }

    @Override
    public void onViewCreated(final View v, final Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        YoloSingleton.getInstance().hijackVisible = true;
    }

    @Override
    public void showUsernameTitle() {
        textView.setText(getString(R.string.login_username_exist_title, username));
    }

    @Override
    public void setupExistingUserClick() {
        existingUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // getInstance is called for its side effect of making SignInManager.INSTANCE
                // available, which is read next. The manager goes onto the presenter because the
                // login call below goes through presenter.signInManager.
                SignInManager.getInstance(getContext());
                SignInManager signInManager = SignInManager.INSTANCE;
                HijackViewPresenter hijackPresenter = presenter;
                SignInManager.getInstance(getContext());
                hijackPresenter.signInManager = signInManager;

                Context context = getContext();
                String username = HijackFragment.this.username;
                // The password is read when the button is clicked, not kept from the watcher.
                String password = passwordEditbox.getEditText().getText().toString();
                Objects.requireNonNull(presenter);
                // An empty password shows a dialog and sends no request; the service judges the
                // rest. Loading appears only on the request path.
                if (!StringUtils.isNotEmpty(password)) {
                    ((HijackView) presenter.getView()).showInfoDialog(R.string.error_title, R.string.invalid_password);
                } else {
                    ((HijackView) presenter.getView()).showLoading();
                    // The MSISDN check wins over the e-mail check, so a username matching both
                    // logs only the MSISDN event. A username matching neither logs nothing but is
                    // still sent.
                    if (InputValidator.isMsisdn(username)) {
                        Events.logEvent(context, "sdk_login_credentials_attempt_msisdn", false);
                    } else if (StringUtils.isValidEmail(username)) {
                        Events.logEvent(context, "sdk_login_credentials_attempt_mail", false);
                    }
                    // TaskResultCallback gets the presenter, username and context so it can handle
                    // the outcome of the request.
                    presenter.signInManager.loginWithCredentials(username, password, null, null, null, true,
                            new TaskResultCallback(presenter, username, context));
                }
            }
        });
    }

    @Override
    public void setExistingUserEnabled(final boolean enabled) {
        // When enabled, the button is opaque and focusable, and moving down from the password box
        // lands on it. When disabled, its alpha comes from the configuration or falls back to 0.5,
        // it loses focus, and moving down skips to the forget button.
        existingUserButton.setEnabled(enabled);
        if (enabled) {
            existingUserButton.setAlpha(1.0f);
            existingUserButton.setFocusable(true);
            passwordEditbox.setNextFocusDownId(existingUserButton.getId());
        } else {
            // presenter must already exist here, since initViews calls this method with false.
            SDKConfiguration configuration = presenter.sdkConfiguration;
            if (configuration != null) {
                existingUserButton.setAlpha(configuration.getDisabledAlpha());
            } else {
                existingUserButton.setAlpha(0.5f);
            }
            existingUserButton.setFocusable(false);
            passwordEditbox.setNextFocusDownId(R.id.forgetButton);
            existingUserButton.setFocusable(false);
        }
    }

    @Override
    public void setupNewUserClick() {
        newUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog text includes the username. Both listeners receive this fragment so
                // they can act on it for the cancel and next buttons.
                Dialogs.showTwoButtonDialog(getString(R.string.create_account_dialog_title),
                        getString(R.string.create_account_dialog_text, username),
                        getString(R.string.cancel_button),
                        getString(R.string.login_next_button),
                        getContext(),
                        new MultiCaseDialogClickListener(HijackFragment.this),
                        new HijackDialogClickListener(HijackFragment.this));
            }
        });
    }

    @OnClick
    public void onForgetButton(View view) {
        SignInManager.getInstance(getContext());
        final SignInManager signInManager = SignInManager.INSTANCE;
        showLoading();
        SignInManager.getInstance(getActivity());
        final SignInActivity activity = (SignInActivity) getActivity();
        SignInManager.getInstance(getContext());
        // On a TV device the recovery screen opens directly for the username. Otherwise a recovery
        // request is sent, and its result chooses the next screen.
        if (SignInManager.isTvDevice) {
            activity.showRecoverAccount(username);
        } else {
            signInManager.requestAccountRecovery(username, new Callback() {
                @Override
                public void onSuccess(Object result) {
                    RecoverAccount account = (RecoverAccount) result;
                    hideLoading();
                    if (account != null) {
                        // The validation message is stored in the session before the next screen
                        // opens.
                        SignInManager.INSTANCE.storeSessionInfo(account.getValidationMessage());
                    }
                    // If suggestions are to be shown, a copy of the list goes to the suggestions
                    // screen. Otherwise the first suggestion is used, so the list must hold at
                    // least one entry.
                    if (account.getShowSuggestions()) {
                        activity.showRecoverSuggestions(username, new ArrayList<>(account.getSuggestions()), false);
                    } else {
                        RecoverSuggestion recoverSuggestion = account.getSuggestions().get(0);
                        // The chosen suggestion's guid becomes the prefilled session. A PHONE
                        // match goes to phone code validation, and any other match goes to e-mail
                        // validation with that suggestion's address or username.
                        SignInManager.INSTANCE.prefilledSession = recoverSuggestion.getGuid();
                        if (recoverSuggestion.getMatchCase().equals(RecoverSuggestion.MatchCase.PHONE)) {
                            activity.showPhoneCodeValidation(username, recoverSuggestion.getEmailOrUsername(), 2, true);
                        } else {
                            activity.showEmailValidation(recoverSuggestion.getEmailOrUsername());
                        }
                    }
                }

                @Override
                public void onError(AuthException result) {
                    // Loading is hidden on every error; a null exception then shows nothing. The
                    // server's response message comes first, then the reason's message id, then
                    // generic text.
                    hideLoading();
                    if (result == null) {
                        return;
                    }
                    if (result.getReason() != null && result.getReason().responseMessage != null) {
                        showMessageDialog(R.string.errorMessage_generic_error, result.getReason().responseMessage);
                    } else if (result.getReason() != null) {
                        showInfoDialog(R.string.errorMessage_generic_error, result.getReason().messageId);
                    } else {
                        showInfoDialog(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
                    }
                }
            });
        }
    }

    @OnClick
    public void onHowToReg(View view) {

        // Open register screen
        SignInManager.getInstance(getContext());

        final SignInActivity signInActivity = (SignInActivity) getActivity();

        // Enter, exit, pop-enter and pop-exit slide animations, in that order.
        FragmentManager fm = signInActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);

        final Bundle extras = new Bundle();
        SignInManager.getInstance(signInActivity);
        boolean isTVMode = SignInManager.isTvDevice;
        // The register screen receives the TV flag as an "isTV" argument.
        extras.putBoolean("isTV", isTVMode);
        Fragment registerFragment = new RegisterScreen();
        registerFragment.setArguments(extras);
        // The activity records the register screen as its current fragment before the transaction
        // commits.
        signInActivity.currentFragment = registerFragment;

        transaction.replace(R.id.fragment_container, registerFragment, null);
        // Adding the transaction to the back stack lets back return to this screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Hands a received token and its string to the host activity.
     */
    @Override
    public void onTokenReceived(YoloToken yoloToken, String s) {
        ((SignInActivity) getActivity()).onTokenValidated(yoloToken, s, null, null);
    }

    /**
     * The phone variant goes through the validation callbacks interface and passes both strings
     * on.
     */
    @Override
    public void onPhoneTokenReceived(YoloToken yoloToken, String s, String s2) {
        ((PhoneValidationFragment.ValidationCallbacks) getActivity()).onTokenValidated(yoloToken, s, s2, null);
    }
}
