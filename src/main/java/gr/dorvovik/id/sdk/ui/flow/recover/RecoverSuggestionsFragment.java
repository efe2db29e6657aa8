/*
 * Screen that shows a username and lets the user either open the list of recovery suggestions or
 * request a password-reset validation message for that username. The public fields username,
 * suggestions and selectedAccount must be set before initPresenter and initViews read them.
 * injectComponent creates the presenter and initPresenter fills it, so that order is required, and
 * createPresenter hands the same instance to the base class. The presenter's view callbacks
 * navigate through the host activity, which must be both a RecoverSuggestionsHost and a
 * SignInActivity.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import analytics.Events;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.account.AccountClient;
import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;
import app.login.response.LoginSdpMapper;
import app.recover.RecoverSuggestionsPresenter;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;

import butterknife.BindView;
import butterknife.OnClick;

import validation.InputValidator;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import logging2.StringUtils;

import model.FlowType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import callback.ApiCallHandler;

public class RecoverSuggestionsFragment extends BaseFragment implements RecoverSuggestionsView {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.selectUser)
    public Button selectUserButton;
    @BindView(R.id.sendCode)
    public Button sendCodeButton;

    public String username;
    public ArrayList<RecoverSuggestion> suggestions;
    public String selectedAccount;

    public RecoverSuggestionsPresenter presenter;

    @Override
    public List<? extends View> getViewsToDisable() {
        // Both action buttons are the views given to the base class to disable.
        return Arrays.asList(selectUserButton, sendCodeButton);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl sdkComponent = (SdkComponentImpl) componentHolder;
        // The cast above throws ClassCastException for any other ComponentHolder, and this throws
        // NullPointerException when the component has no network module.
        Objects.requireNonNull(sdkComponent.networkModule);

        presenter = new RecoverSuggestionsPresenter();
    }

    @Override
    public void initPresenter() {
        // Called for its side effect before the static INSTANCE is read on the next line; its
        // return value is ignored.
        SignInManager.getInstanceAndRefresh(getContext());
        presenter.repository = SignInManager.INSTANCE;
        // The presenter gets the same list reference, not a copy, so changes made through either
        // side are seen by both.
        presenter.suggestions = suggestions;
        presenter.selectedInput = selectedAccount;
    }

    @Override
    public void initViews() {
        title.setText(getString(R.string.text_recover_suggestion_title, username));
    }

    @Override
    public int getTitleRes() {
        return R.string.title_recover_selections;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_recover_suggestions;
    }

    @OnClick(R.id.selectUser)
    public void onSelectUserButton(View view) {
        // Goes through the presenter's view using the presenter's stored selection and list, which
        // initPresenter copied from this fragment's fields.
        presenter.getView().showSuggestions(presenter.selectedInput, presenter.suggestions);
    }

    @OnClick(R.id.sendCode)
    public void onSendCodeButton(View view) {
        Context context = getContext();
        // The progress indicator is shown before the request is enqueued; nothing in this method
        // hides it again.
        presenter.getView().showCircleProgressBar();
        // The phone-number check runs first, so a username that passes both checks is logged as a
        // phone attempt. A username that passes neither logs no event, but the request is still
        // sent.
        if (InputValidator.isValidMsisdn(username)) {
            Events.logEvent(context, "sdk_forgot_paswd_attempt_msisdn", false);
        } else if (StringUtils.isValidEmail(username)) {
            Events.logEvent(context, "sdk_forgot_paswd_attempt_mail", false);
        }
        SignInManager repository = presenter.repository;
        TaskResultCallback callback = new TaskResultCallback(presenter, username, context);
        // The auth service's api must be an AccountClient, or the cast throws ClassCastException.
        AccountClient client = (AccountClient) repository.authService.api;
        Objects.requireNonNull(client);
        SendValidationMessageRequest request = new SendValidationMessageRequest(username, null, FlowType.RESET_PASSWORD);
        LoginSdpMapper mapper = new LoginSdpMapper(1);
        // enqueue returns at once, and the response reaches ApiCallHandler together with the
        // mapper and callback built above.
        client.getApiServices().sendValidationMessage(client.getChannel(), request, "3").enqueue(new ApiCallHandler(callback, mapper));
    }

    @Override
    public void showSuggestions(String selectedInput, ArrayList<RecoverSuggestion> suggestions) {
        // Throws ClassCastException unless the hosting activity implements RecoverSuggestionsHost
        // and is a SignInActivity.
        RecoverSuggestionsHost host = (RecoverSuggestionsHost) getActivity();
        ((SignInActivity) host).showRecoverSuggestions(selectedInput, suggestions, false);
    }

    @Override
    public void openCodeScreen(String recoveryType, String id, boolean isSent) {
        RecoverSuggestionsHost host = (RecoverSuggestionsHost) getActivity();
        ((SignInActivity) host).showPhoneCodeValidation(recoveryType, id, 2, isSent);
    }

    @Override
    public void showEmailRecovery(String email) {
        ((SignInActivity) (RecoverSuggestionsHost) getActivity()).showEmailValidation(email);
    }

    @Override
    public void showError(String recoveryFlowFail) {
        RecoverSuggestionsHost host = (RecoverSuggestionsHost) getActivity();
        // The error text becomes the dialog message under the default title string.
        showMessageDialog(R.string.title_default_title, recoveryFlowFail);
    }

    /**
     * Empty marker type; the navigation methods above cast the activity to it before casting to
     * SignInActivity.
     */
    public interface RecoverSuggestionsHost {

    }
}
