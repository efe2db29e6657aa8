/*
 * Fragment where the user enters a new password. injectComponent builds the ResetPasswordPresenter
 * from the SDK configuration, initPresenter gives it the SignInManager instance, and initViews
 * wires a live strength check that enables the next button. Pressing next re-checks the trimmed
 * password and, if it is strong, sends a change-password call whose result passes through a chain
 * of callbacks back to the presenter. username and displayName are read by initViews and
 * onNextButton, so they must be set before those run.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.account.AccountClient;
import app.account.AccountService;

import callback.ApiCallHandler;

import app.dialogs.RequestCallback;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;

import app.base2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangePasswordRequest;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;


import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import login.ResponseForwarder;
import login.SessionManager;

import app.ui.reset.ResetPasswordActivity;
import app.ui.reset.ResetPasswordPresenter;

import app.login.response.ChangePasswordMapper;

import text2.TextChangeWatcher;

import logging2.SdkLogger;
import logging2.StringUtils;

public class ResetPasswordFragment extends BaseFragment
implements ResetPasswordView {
    @BindView(R.id.nextButton)
    public Button nextButton;
    @BindView(R.id.password)
    public FormLabelTextView password;
    @BindView(R.id.textView)
    public TextView greetText;
    public ResetPasswordPresenter presenter;
    /**
     * Scroll offset recorded after the first keyboard-driven scroll; 0 means nothing is recorded
     * yet, so the first branch of onVisibilityChanged runs again.
     */
    public int savedScrollY = 0;
    public String username;
    public String displayName;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_reset_password;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_reset_password;
    }

    @Override
    public void onVisibilityChanged(boolean visible, int suggestedKeyboardSize) {
        ScrollView scrollView = this.getView().findViewById(R.id.main_scrollview);
        // Does nothing when hidden or when the layout has no main_scrollview.
        if (scrollView == null || !visible) return;
        Handler handler = new Handler();
        // First show: after 250 ms, scroll down by the keyboard size plus 20 dp run through dpToPx
        // (if that gives 40 px, a 600 px keyboard scrolls by 640 px), then at 500 ms record the
        // resulting Y. If that Y is 0, nothing is kept and this branch repeats next time.
        if (this.savedScrollY == 0) {
            handler.postDelayed((Runnable)new Runnable(){

                @Override
                public void run() {
                    scrollView.smoothScrollBy(0, suggestedKeyboardSize + (int)RepositoryHelpers.dpToPx(ResetPasswordFragment.this.getContext(), 20.0f));
                }
            }, 250L);
            handler.postDelayed((Runnable)new Runnable(){

                @Override
                public void run() {
                    if (ResetPasswordFragment.this.savedScrollY == 0) {
                        ResetPasswordFragment.this.savedScrollY = scrollView.getScrollY();
                    }
                }
            }, 500L);
        } else if (this.savedScrollY >= scrollView.getScrollY()) {
            handler.postDelayed((Runnable)new Runnable(){

                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, ResetPasswordFragment.this.savedScrollY);
                }
            }, 250L);
        }
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // nextButton and password, in that order.
        return Arrays.asList(this.nextButton, this.password);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter made in injectComponent, or null if that has not run yet.
        return this.presenter;
    }

    @Override
    public void setNextEnabled(boolean enable) {
        this.nextButton.setEnabled(enable);
    }

    @Override
    public void initViews() {
        this.password.getTextInputEditText().addTextChangedListener(new TextChangeWatcher(){

            @Override
            public void onTextString(String str) {
                // Strength is checked on the untrimmed text, while onNextButton checks the trimmed
                // text, so the two can disagree when spaces surround the input.
                if (str != null) {
                    if (!StringUtils.isStrongPassword(str)) {
                        ResetPasswordFragment.this.nextButton.setEnabled(false);
                        // The disabled alpha comes from the configuration when one is present,
                        // else 0.5.
                        SDKConfiguration config = ResetPasswordFragment.this.presenter.config;
                        if (config != null) {
                            ResetPasswordFragment.this.nextButton.setAlpha(config.getDisabledAlpha());
                        } else {
                            ResetPasswordFragment.this.nextButton.setAlpha(0.5f);
                        }
                    } else {
                        ResetPasswordFragment.this.nextButton.setEnabled(true);
                        ResetPasswordFragment.this.nextButton.setAlpha(1.0f);
                    }
                }
            }
        });
        // Starts disabled until the watcher sees a strong password.
        this.nextButton.setEnabled(false);
        this.password.setUnderlineHintWithFocusAction(this.getContext().getString(R.string.invalid_password), this);
        this.password.setValidationOnFocusLost(1, R.string.invalid_password, this);
        this.setDoneOnEditorAction(this.password.getTextInputEditText());
        // Greeting name is displayName, else username, else an empty string; for example,
        // displayName null and username "jdoe" gives "jdoe".
        String name = this.displayName;
        if (StringUtils.isNullOrEmpty(name)) {
            name = this.username;
        }
        name = StringUtils.isNullOrEmpty(name) ? "" : name;
        this.greetText.setText((CharSequence)this.getString(R.string.reset_password_new_password, new Object[]{name}));
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        SdkComponentImpl component = (SdkComponentImpl)holder;
        SDKConfiguration config = component.sdkConfigurationProvider.get();
        // Throws NullPointerException when the component has no networkModule, so no presenter is
        // created.
        Objects.requireNonNull(component.networkModule);
        this.presenter = new ResetPasswordPresenter(config);
    }

    @Override
    public void dismiss() {
        ((ResetPasswordActivity)(ResetHost)this.getActivity()).finish();
    }

    @Override
    public void initPresenter() {
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        // The return value is ignored; the next line reads the static INSTANCE, so this call must
        // come first.
        SignInManager.getInstance(this.getContext());
        resetPasswordPresenter.interactor = SignInManager.INSTANCE;
    }

    @OnClick
    public void onNextButton(View view) {
        ResetPasswordPresenter resetPasswordPresenter = this.presenter;
        String newPassword = this.password.getTextInputEditText().getText().toString();
        String username = this.username;
        Context context = this.getContext();
        Objects.requireNonNull(resetPasswordPresenter);
        // Surrounding spaces are dropped before both the strength check and the request body.
        String pass = newPassword.trim();
        if (StringUtils.isStrongPassword(pass)) {
            ((ResetPasswordView)resetPasswordPresenter.getView()).showLoading();
            SignInManager signInManager = resetPasswordPresenter.interactor;
            // Callbacks wrap inward: ApiCallHandler with ChangePasswordMapper feeds
            // ResponseForwarder, then RequestCallback, then TaskResultCallback, which reports to
            // the presenter with the context and username.
            TaskResultCallback callback = new TaskResultCallback(resetPasswordPresenter, context, username);
            Objects.requireNonNull(signInManager);
            SdkLogger.info("Start resetting the password");
            SessionManager sessionManager = signInManager.authService;
            // The number sent with the request is SignInManager's prefilledSession, not a field of
            // this fragment.
            String msisdn = signInManager.prefilledSession;
            RequestCallback requestCallback = new RequestCallback(signInManager, callback, 1);
            AccountService accountService = sessionManager.api;
            // The token comes from the stored yolo token and is sent with a "Bearer " prefix;
            // enqueue returns at once and the result arrives through the callback chain.
            String token = sessionManager.storage.getYoloToken().getToken();
            ResponseForwarder responseForwarder = new ResponseForwarder(sessionManager, requestCallback, 1);
            Objects.requireNonNull((AccountClient)accountService);
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(pass);
            AccountClient accountClient = (AccountClient)accountService;
            ChangePasswordMapper changePasswordMapper = new ChangePasswordMapper();
            accountClient.getApiServices().changePassword(msisdn, accountClient.getChannel(), changePasswordRequest, "Bearer " + token).enqueue(new ApiCallHandler(responseForwarder, changePasswordMapper));
        } else {
            ((ResetPasswordView)resetPasswordPresenter.getView()).showInfoDialog(R.string.error_title, R.string.invalid_password);
        }
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    /**
     * Empty interface; its only use here is the cast in dismiss.
     */
    public interface ResetHost {
    }

}
