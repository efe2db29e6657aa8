/*
 * Password step of sign-in for the login name held in loginName. injectComponent builds a
 * LoginCredentialsPresenter from the SDK configuration. initPresenter then gives it the shared
 * SignInManager and the login name, and createPresenter returns that same object, so
 * injectComponent has to run first. Typing in the password field toggles the submit button, submit
 * sends the name and password to the SignInManager with a TaskResultCallback, and the forget
 * button starts account recovery. SignInManager.isTvDevice switches the focus handling, keyboard
 * behaviour and recovery path.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import analytics.Events;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import yolo.YoloSingleton;

import app.base2.BasePresenter;
import callback.Callback;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;
import app.network2.AppComponent;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;
import app.ui.signin.LoginCredentialsPresenter;
import validation.InputValidator;
import auth.sdk.error.AuthException;

import butterknife.BindView;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging2.StringUtils;

import text2.TextChangeWatcher;

public class LoginCredentialsFragment extends BaseFragment implements LoginCredentialsView {

    @BindView(R.id.credentials_scrollview)
    public View credentialScrollView;
    @BindView(R.id.forgetButton)
    public Button forgetButton;
    @BindView(R.id.password)
    public FormLabelTextView passwordText;
    @BindView(R.id.textView)
    public TextView passwordPromptTextView;
    @BindView(R.id.submitButton)
    public Button submitButton;

    /**
     * Shown in the prompt, copied into the presenter by initPresenter and sent with the password,
     * so it must be set before the views and presenter are initialised.
     */
    public String loginName;

    /**
     * Null until injectComponent runs; initViews reaches setSubmitEnabled, which reads
     * presenter.config, so that order is required.
     */
    public LoginCredentialsPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_login_credentials;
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
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(passwordText, submitButton, forgetButton);
    }

    @Override
    public void showError(String error) {
        if (StringUtils.isNullOrEmpty(error)) {
            return;
        }

        SignInManager.getInstance(getContext());
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Submit starts disabled; the text watcher below enables it as soon as the field holds any
        // character.
        setSubmitEnabled(false);

        actionClose.setNextFocusUpId(R.id.forgetButton);
        // The title string is formatted with loginName, so a null login name appears as the text
        // null.
        passwordPromptTextView.setText(getString(R.string.login_credentials_title, loginName));

        passwordText.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String value) {
                // Goes through the presenter's attached view rather than this fragment, so edits
                // arriving after the view is detached change nothing.
                if (presenter.getView() != null) {
                    ((LoginCredentialsView) presenter.getView()).setSubmitEnabled(StringUtils.isNotEmpty(value));
                }
            }
        });

        setDoneOnEditorAction(passwordText.getTextInputEditText());

        SignInManager.getInstance(getContext());
        // With isTvDevice set, the password field takes focus at once and the D-pad focus chain is
        // wired by hand; otherwise the field drops focus and the form is scrolled to its end.
        if (SignInManager.isTvDevice) {
            passwordText.requestFocus();

            passwordText.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            passwordText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Done hides the keyboard through RepositoryHelpers, passing submitButton;
                        // returning false lets the default editor-action handling run as well.
                        RepositoryHelpers.hideKeyboardDelayed(LoginCredentialsFragment.this.getActivity(),
                                submitButton);
                    }
                    return false;
                }
            });
            // Moving up from submit lands on the inner edit text, and moving up from that field
            // lands on the close icon.
            submitButton.setNextFocusUpId(passwordText.getTextInputEditText().getId());
            passwordText.getEditText().setNextFocusUpId(R.id.close);
        } else {
            passwordText.clearFocus();

            // Scroll the form down to its last child
            final ScrollView scrollView = (ScrollView) credentialScrollView;
            // The 500 ms delay lets layout settle before the child bottom and scroll view height
            // are read.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int end = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                    int target = end + scrollView.getPaddingBottom();
                    // Example: last child bottom 1200, bottom padding 40, scrollY 0 and height 800
                    // give target 1240 and diff 440, so the form scrolls 440 px down; if the end
                    // is already in view, diff is zero or negative.
                    int diff = target - (scrollView.getScrollY() + scrollView.getHeight());
                    scrollView.smoothScrollBy(0, diff);
                }
            }, 500);
        }
    }

    /**
     * Passes the token and login name to the host with the other two arguments null; the cast
     * requires the host to be a SignInActivity.
     */
    @Override
    public void onLoginSuccess(YoloToken token, String loginName) {
        ((SignInActivity) (LoginFragment.LoginListener) getActivity()).onTokenValidated(token, loginName, null, null);
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        // The holder must be an SdkComponentImpl, and a null networkModule stops here with a
        // NullPointerException, although the presenter receives only the configuration.
        SdkComponentImpl component = (SdkComponentImpl) holder;
        AppComponent appComponent = component.networkModule;
        SDKConfiguration configuration = component.sdkConfigurationProvider.get();
        Objects.requireNonNull(appComponent);
        presenter = new LoginCredentialsPresenter(configuration);
    }

    @Override
    public void onPreCreate() {
        YoloSingleton.getInstance().hijackVisible = false;
        YoloSingleton.getInstance().autoLogin = false;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        // Enabled means full opacity, focusable, and moving down from the field reaches submit;
        // disabled uses the configured disabled alpha, or 0.5 when the presenter has no config,
        // and moving down skips to the forget button.
        if (enabled) {
            submitButton.setAlpha(1.0F);
            submitButton.setFocusable(true);
            passwordText.setNextFocusDownId(R.id.submitButton);
        } else {
            if (presenter.config != null)
                submitButton.setAlpha(presenter.config.getDisabledAlpha());
            else
                submitButton.setAlpha(0.5F);
            submitButton.setFocusable(false);
            passwordText.setNextFocusDownId(R.id.forgetButton);
            submitButton.setFocusable(false);
        }
    }

    @Override
    public void initPresenter() {
        // Refreshes the shared SignInManager and hands its INSTANCE to the presenter as login
        // service, the same service onSubmitButton later calls, with loginName as username.
        SignInManager.getInstanceAndRefresh(getContext());
        presenter.loginService = SignInManager.INSTANCE;
        presenter.username = loginName;
    }

    @Override
    public void onDestroyView() {
        // Puts the host window back to adjust-pan soft input and hides the keyboard before the
        // base class tears the view down; the null checks cover a fragment already detached.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        RepositoryHelpers.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @OnClick
    public void onForgetButton(View view) {
        // Loading shows before the branch; with isTvDevice set the recovery screen opens directly
        // for loginName, otherwise the service is asked for recovery options.
        showLoading();

        SignInManager.getInstanceAndRefresh(getActivity());
        SignInManager loginService = SignInManager.INSTANCE;
        final SignInActivity activity = (SignInActivity) getActivity();

        SignInManager.getInstance(getContext());
        if (SignInManager.isTvDevice) {
            activity.showRecoverAccount(loginName);
        } else {
            loginService.requestAccountRecovery(loginName, new Callback<RecoverAccount>() {
                @Override
                public void onSuccess(RecoverAccount data) {
                    hideLoading();
                    RecoverAccount recoverAccount = data;
                    // A null result only hides the loading state.
                    if (recoverAccount == null) return;
                    // The validation message is stored on the SignInManager before either next
                    // screen opens.
                    SignInManager.INSTANCE.storeSessionInfo(recoverAccount.getValidationMessage());

                    // With suggestions, all of them go to the picker as a copied list; without,
                    // the first one decides the next step, so the list needs at least one entry.
                    if (recoverAccount.getShowSuggestions()) {
                        activity.showRecoverSuggestions(loginName, new ArrayList<>(recoverAccount.getSuggestions()), false);
                    } else {
                        RecoverSuggestion recoverSuggestion = recoverAccount.getSuggestions().get(0);

                        // The chosen suggestion's guid becomes the prefilled session; a PHONE
                        // match opens phone code validation, and any other match opens email
                        // validation, both using the suggestion's email or username.
                        SignInManager.INSTANCE.prefilledSession = recoverSuggestion.getGuid();

                        if(recoverSuggestion.getMatchCase().equals(RecoverSuggestion.MatchCase.PHONE)){
                            activity.showPhoneCodeValidation(loginName, recoverSuggestion.getEmailOrUsername(),
                                    2, true);
                        } else
                            activity.showEmailValidation(recoverSuggestion.getEmailOrUsername());
                    }
                }
                @Override
                public void onError(AuthException exception) {
                    hideLoading();
                    // A null exception only hides the loading state.
                    if (exception == null) return;

                    // The message falls back in order: the server's responseMessage text, then the
                    // reason's message id, then the generic error text.
                    if (exception.getReason() != null && exception.getReason().responseMessage != null) {
                        showMessageDialog(R.string.errorMessage_generic_error, exception.getReason().responseMessage);
                    } else if (exception.getReason() != null) {
                        showInfoDialog(R.string.errorMessage_generic_error, exception.getReason().messageId);
                    } else {
                        showInfoDialog(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SignInManager.getInstance(getContext());
        // With isTvDevice set, the field is focused again 500 ms after each resume, skipped if
        // passwordText is null by then.
        if (SignInManager.isTvDevice) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (passwordText != null) passwordText.requestFocus();
                }
            }, 500);
        }
    }

    @OnClick
    public void onSubmitButton(View view) {
        LoginCredentialsPresenter presenter = this.presenter;
        Context context = getContext();
        String loginName = this.loginName;
        String password = passwordText.getText().toString();
        Objects.requireNonNull(presenter);
        // An empty password gets a dialog and never reaches the login service; the service judges
        // the rest.
        if (!StringUtils.isNotEmpty(password)) {
            ((LoginCredentialsView) presenter.getView()).showInfoDialog(R.string.error_title, R.string.invalid_password);
        } else {
            ((LoginCredentialsView) presenter.getView()).showLoading();
            // An attempt event is logged only for an MSISDN or a valid email; any other login name
            // is sent without one.
            if (InputValidator.isMsisdn(loginName)) {
                Events.logEvent(context, "sdk_login_credentials_attempt_msisdn", false);
            } else if (StringUtils.isValidEmail(loginName)) {
                Events.logEvent(context, "sdk_login_credentials_attempt_mail", false);
            }
            // The three nulls and true go straight to loginWithCredentials; the result reaches the
            // presenter and its view through a TaskResultCallback built with the login name and
            // context.
            presenter.loginService.loginWithCredentials(loginName, password, null, null, null, true,
                    new TaskResultCallback(presenter, loginName, context));
        }
    }
}
