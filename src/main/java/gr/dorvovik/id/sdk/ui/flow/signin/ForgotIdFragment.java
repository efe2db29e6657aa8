/*
 * Fragment where the user types a username or email to recover a forgotten ID. initViews keeps the
 * submit button disabled until a text watcher finds a valid username or email. onSubmitButton then
 * hands the text to SignInManager.requestAccountRecovery with a RecoverFlowCallback that reports
 * back to the ForgotIdPresenter. The presenter is created in injectComponent, and onPreCreate
 * turns off two YoloSingleton flags before the screen is built.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import yolo.YoloSingleton;

import callback.Callback;

import app.dialogs.RecoverFlowCallback;
import app.dialogs.SignInManager;

import app.base2.BaseActivity;
import app.base2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.signin.ForgotIdPresenter;

import text2.TextChangeWatcher;

import logging2.StringUtils;

import validation.InputValidator;

public class ForgotIdFragment extends BaseFragment
implements ForgotIdView {
    @BindView(R.id.id_username)
    public FormLabelTextView username;
    @BindView(R.id.submitButton)
    public Button submitButton;
    @BindView(R.id.textView)
    public TextView usernamePromptTextView;
    public ForgotIdPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_forgot_id;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_recover_dorvovik_id;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // The username field and the submit button.
        return Arrays.asList(new View[]{this.username, this.submitButton});
    }

    @Override
    public BasePresenter createPresenter() {
        return this.presenter;
    }

    @Override
    public void initViews() {
        // Starts disabled; the watcher turns the button on once the input passes either check.
        this.setSubmitEnabled(false);
        this.usernamePromptTextView.setText(R.string.dorvovik_id_remember_prompt);
        FormLabelTextView formLabelTextView = this.username;
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher(){

            @Override
            public void onTextString(String s) {
                ForgotIdPresenter forgotIdPresenter = ForgotIdFragment.this.presenter;
                // Updates only while the presenter has a view attached, so typing before attach or
                // after detach leaves the button unchanged.
                if (forgotIdPresenter.viewAttached) {
                    ((ForgotIdView)forgotIdPresenter.getView()).setSubmitEnabled(InputValidator.isValidUsername(s) || StringUtils.isValidEmail(s));
                }
            }
        };
        formLabelTextView.value.addTextChangedListener(textChangeWatcher);
        this.setDoneOnEditorAction(this.username.getTextInputEditText());
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        SdkComponentImpl component = (SdkComponentImpl)holder;
        Objects.requireNonNull(component.networkModule);
        this.presenter = new ForgotIdPresenter();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onPreCreate() {
        // Both flags are cleared on the shared singleton, so they stay false for later screens
        // until something sets them again.
        YoloSingleton.getInstance().hijackVisible = false;
        YoloSingleton.getInstance().autoLogin = false;
    }

    @Override
    public void setSubmitEnabled(boolean value) {
        this.submitButton.setEnabled(value);
        // The disabled state is also shown by alpha 0.5, and enabling restores 1.0.
        if (value) {
            this.submitButton.setAlpha(1.0f);
        } else {
            this.submitButton.setAlpha(0.5f);
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the activity is still reachable, before the parent tears down
        // the view.
        RepositoryHelpers.hideKeyboard(this.getActivity());
        super.onDestroyView();
    }

    @OnClick
    public void onSubmitButton(View v) {
        // Input validity is not checked again here; only the enabled state set by the watcher
        // gates this path.
        if (this.username != null && this.username.getText() != null) {
            ForgotIdPresenter forgotIdPresenter = this.presenter;
            // The host activity must be a BaseActivity, and its base context is used to get
            // SignInManager.
            BaseActivity activity = (BaseActivity)this.getActivity();
            String username = this.username.getText().toString();
            ((ForgotIdView)forgotIdPresenter.getView()).showLoading();
            // The return value is ignored; the static INSTANCE read on the next line depends on
            // this call running first.
            SignInManager.getInstance(activity.getBaseContext());
            SignInManager signInManager = SignInManager.INSTANCE;
            signInManager.requestAccountRecovery(username, (Callback)new RecoverFlowCallback(forgotIdPresenter, signInManager, activity, username));
        }
    }

}
