/*
 * Lets the user type a phone number, tax number or plain digits, enables Next only while the text
 * passes one of those checks, and on Next sends an extra-term asset search. The reply reaches the
 * AuthorizationFlowState presenter through a FlowCallback. injectComponent creates the presenter,
 * createPresenter hands it to the base fragment, and initPresenter then fills in its PinAuthorizer
 * and context, so the presenter must exist before initPresenter runs. The presenter answers
 * through the view methods at the end, which pass the result to the host activity or show an
 * alert.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search;

import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import callback.ApiCallHandler;

import app.account.AccountClient;
import app.account.AccountService;
import app.base2.BasePresenter;
import app.login.response.AuthorizeDataMapper;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import authflow.FlowCallback;
import authflow.PinAuthorizer;

import authorization.AuthorizationBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import dialogs.Dialogs;
import extrasearch.AuthorizationFlowState;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import login.MultiResultHandler;
import login.TokenStorage;
import login.ValidationSender;

import model.AuthorizationType;

import text2.TextChangeWatcher;

import validation.InputValidator;
public class NewAuthorizationStep1ExtraSearchFragment extends BaseFragment implements NewAuthorizationStep1ExtraSearchView {

    /**
     * Shared by the text watcher and onNextButton, which reach the view and the PinAuthorizer only
     * through it.
     */
    public AuthorizationFlowState presenter;

    @BindView(R.id.phoneOrAfm)
    public FormLabelTextView phoneOrAfm;

    @BindView(R.id.nextButton)
    public Button nextButton;

    @BindView(R.id.textView)
    public TextView textView;


    /**
     * Public and not assigned in this class; onNextButton sends whatever it holds as the search
     * key, null included.
     */
    public String searchKey;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_new_authorization_step1;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(nextButton, phoneOrAfm);
    }

    /**
     * Needs presenter to be set already by injectComponent. PinAuthorizer.init must run before
     * PinAuthorizer.INSTANCE is read.
     */
    @Override
    public void initPresenter() {
        AuthorizationFlowState presenter = this.presenter;
        PinAuthorizer.getInstance(getContext());
        presenter.auth = PinAuthorizer.INSTANCE;
        this.presenter.context = getContext();
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // The cast fails for any holder that is not an SdkComponentImpl, and requireNonNull throws
        // when its network module is null, so the presenter is only created for a component that
        // has a network module.
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);
        presenter = new AuthorizationFlowState();
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_authorize_asset;
    }

    @Override
    public void initViews() {
        phoneOrAfm.setHint(getString(R.string.add_auth_asset_searchterm2_hint));
        textView.setText(getString(R.string.add_auth_asset_searchterm2_description));
        TextChangeWatcher textWatcher = new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                // Next is enabled when any of three checks passes: InputValidator.isValidAfm,
                // Android's Patterns.PHONE, or digits only. For example "12345" passes the digits
                // rule, while "abc" fails all three and disables the button.
                presenter.getView().setNextButtonEnabled(InputValidator.isValidAfm(s) ||
                        Patterns.PHONE.matcher(s).matches() ||
                        s.matches("[0-9]+")
                );
            }
        };
        phoneOrAfm.value.addTextChangedListener(textWatcher);
        // Starts disabled; only the watcher above turns it on, after the first text change.
        nextButton.setEnabled(false);
        setDoneOnFormEditorAction(phoneOrAfm);
    }


    @OnClick
    public void onNextButton(View v) {
        AuthorizationFlowState presenter = this.presenter;
        String searchKey = this.searchKey;
        String value = phoneOrAfm.getText().toString();
        // Loading is shown before the request is queued and is not hidden in this method.
        presenter.getView().showLoading();
        PinAuthorizer auth = presenter.auth;
        FlowCallback callback = new FlowCallback(presenter, value);
        ValidationSender sender = auth.service;
        AccountService accountService = sender.api;
        // The reply path: ApiCallHandler gets the mapper and this handler, which is built from the
        // sender and a FlowCallback tied to the presenter and the typed value.
        MultiResultHandler handler = new MultiResultHandler(sender, callback);
        // Assumes the sender's api is an AccountClient; any other AccountService throws
        // ClassCastException here.
        AccountClient client = (AccountClient) accountService;
        AuthorizeDataMapper mapper = new AuthorizeDataMapper(0);
        TokenStorage tokenStorage = client.getSession();
        // guid is null when there is no token storage or no stored token. The request is still
        // sent.
        String guid = tokenStorage != null && tokenStorage.getYoloToken() != null
                ? tokenStorage.getYoloToken().getGuid() : null;
        // enqueue returns at once, so the result arrives later through ApiCallHandler; the
        // channel, search key, typed value, guid and the fixed "3" are sent as given.
        client.getApiServices().searchExtraTermAsset(client.getChannel(), searchKey, value, guid, "3")
                .enqueue(new ApiCallHandler(handler, mapper));
    }

    /**
     * Empty marker type; goToStep2 and goToExtraSearchResult cast the activity to it, so the host
     * must implement it as well as extend AuthorizationBaseActivity.
     */
    public interface FlowHost {
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void goToStep2(BillingProfiles b, AuthorizeAssetValue value, AuthorizeData authorizeData, AuthorizationType type) {
        ((AuthorizationBaseActivity) (NewAuthorizationStep1ExtraSearchFragment.FlowHost) getActivity()).
                startAuthorization(b, value, authorizeData, type);
    }

    @Override
    public void goToExtraSearchResult(String searchKey, AuthorizeData authorizeData) {
        ((AuthorizationBaseActivity) (NewAuthorizationStep1ExtraSearchFragment.FlowHost) getActivity()).
                showSuggestions(searchKey, authorizeData);
    }

    @Override
    public void showAssetNotFound() {
        Dialogs.showAlert(null, getString(R.string.authorization_asset_not_found), getContext());
    }
}
