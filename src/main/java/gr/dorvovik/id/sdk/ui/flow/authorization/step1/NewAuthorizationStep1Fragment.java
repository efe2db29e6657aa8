/*
 * First authorization step, where the user types a phone number or other identifier into
 * phoneOrAfm. A text watcher enables Next only for input that passes one of three checks. Next
 * shows loading and queues a searchAsset call through the presenter's PinAuthorizer, its
 * ValidationSender and that sender's AccountClient, with FlowCallback and MultiResultHandler
 * handling the reply. The view callbacks then put the chooser, a not-found screen or a suggestions
 * list into fragment_container, or hand off to the host activity. injectComponent creates the
 * presenter, and initPresenter must then fill in pinAuthorizer and context before the first Next
 * click.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import assetnotfound.AssetNotFoundFragment;

import authorize.AuthorizeSelectFragment;

import authorization.AuthorizationBaseActivity;

import app.authorization.AuthorizationStep1Presenter;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.base2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import ui.flow.chooselegalrep.ChooseLegalRepFragment;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import app.account.AccountClient;
import app.login.response.AuthorizeDataMapper;

import dialogs.Dialogs;

import authflow.FlowCallback;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import authflow.PinAuthorizer;
import login.MultiResultHandler;
import login.ValidationSender;

import model.AuthorizationType;

import callback.ApiCallHandler;

import login.TokenStorage;

import text2.TextChangeWatcher;

import validation.InputValidator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NewAuthorizationStep1Fragment extends BaseFragment implements NewAuthorizationStep1View {

    /**
     * Empty marker type; the host activity must implement it for the casts in the callbacks below.
     */
    public interface Step1Listener {
    }

    @BindView(R.id.textView)
    public TextView textView;

    @BindView(R.id.nextButton)
    public Button nextButton;

    @BindView(R.id.phoneOrAfm)
    public FormLabelTextView phoneOrAfm;

    public AuthorizationStep1Presenter presenter;

    /**
     * Set only by showChooseLegalRepOrService and read back by the chooser fragment when it
     * continues the flow; null until then.
     */
    public String phone;
    public AuthorizeData authorizeData;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_new_authorization_step1;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_authorize_asset;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(nextButton, phoneOrAfm);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void initViews() {
        phoneOrAfm.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String value) {
                // Enabling goes through presenter.getView(), and any one of the three checks is
                // enough. String.matches needs the whole value to match, so "1234" passes the
                // digit check and enables Next.
                presenter.getView().setNextButtonEnabled(InputValidator.isValid(value) || Patterns.PHONE.matcher(value).matches() || value.matches("[0-9]+"));
            }
        });

        // The watcher fires only on a text change, so this sets the starting state before any
        // edit.
        nextButton.setEnabled(false);
        setDoneOnFormEditorAction(phoneOrAfm);
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);

        // A new presenter on each injection; initPresenter still has to set its pinAuthorizer and
        // context.
        this.presenter = new AuthorizationStep1Presenter();
    }

    /**
     * Delegates to the host activity; the double cast throws ClassCastException unless the host is
     * an AuthorizationBaseActivity implementing Step1Listener, and the same cast recurs in the
     * callbacks below.
     */
    @Override
    public void proceedToBillingStep(BillingProfiles billingProfiles, AuthorizeAssetValue authorizeAssetValue, AuthorizeData authorizeData, AuthorizationType authorizationType) {
        ((AuthorizationBaseActivity) (Step1Listener) getActivity()).startAuthorization(billingProfiles, authorizeAssetValue, authorizeData, authorizationType);
    }

    @Override
    public void showAuthorizationInfo(String phone, AuthorizeData authorizeData) {
        ((AuthorizationBaseActivity) (Step1Listener) getActivity()).showSuggestions(phone, authorizeData);
    }

    @Override
    public void showChooseLegalRepOrService(String phone, AuthorizeData authorizeData) {
        //save phone and authorize data
        this.phone = phone;
        // These must be stored before the chooser opens, because its proceedWithAuthorization
        // passes them back to this fragment's presenter.
        this.authorizeData = authorizeData;

        // Show choose legal rep/ asset suggestions
        if (getActivity() != null) {
            // Reached only while attached; when detached, the fields are still saved but no
            // chooser is shown.
            FragmentManager fragmentManager = ((AuthorizationBaseActivity) (Step1Listener) getActivity()).getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Bundle arguments = new Bundle();
            arguments.putString("phone", phone);
            // The argument keys are plain strings, so the receiving fragment must read the same
            // names.
            arguments.putSerializable("authorizedData", authorizeData);

            Fragment newFragment = new ChooseLegalRepFragment();
            newFragment.setArguments(arguments);

            // add rather than replace keeps this fragment alive underneath, which the chooser
            // needs when it finds step 1 by tag; this tag is the one the chooser looks up for
            // removal.
            ft.add(R.id.fragment_container, newFragment, "CHOOSE_LEGAL_REP_OR_ASSET_FRAGMENT_TAG");
            // Back then pops the chooser and returns to step 1.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void showAssetNotFound() {
        // Shown with a null title and only the resource message.
        Dialogs.showMessage(null, getString(R.string.authorization_asset_not_found), getContext());
    }

    @Override
    public void showAlternativeInput(String inputedValue, AuthorizeData authorizeData) {
        // Only the typed value is handed on, under the key phoneOrAfmInputedValue.
        FragmentManager fragmentManager = ((AuthorizationBaseActivity) (Step1Listener) getActivity()).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Bundle arguments = new Bundle();
        arguments.putString("phoneOrAfmInputedValue", inputedValue);

        AssetNotFoundFragment assetNotFoundFragment = new AssetNotFoundFragment();
        assetNotFoundFragment.setArguments(arguments);

        // replace swaps this step out of the container; the back-stack entry lets Back bring it
        // back.
        ft.replace(R.id.fragment_container, assetNotFoundFragment, null);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void showSuggestions(String phoneOrAfm, AuthorizeData authorizeData) {
        FragmentManager fragmentManager = ((AuthorizationBaseActivity) (Step1Listener) getActivity()).getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putString("phoneOrAfm", phoneOrAfm);
        // The AuthorizeData travels under the key suggestions, and the typed value under
        // phoneOrAfm.
        arguments.putSerializable("suggestions", authorizeData);
        Fragment newFragment = new AuthorizeSelectFragment();
        newFragment.setArguments(arguments);

        ft.replace(R.id.fragment_container, newFragment, null);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Unlike the other callbacks, this one casts only to AuthorizationBaseActivity, so
     * Step1Listener is not needed here.
     */
    @Override
    public void navigateToAuthorization(AuthorizeFormInput inputData,
                                        BillingProfiles selectedBillingProfile,
                                        AuthorizeAssetValue authorizeAssetValue,
                                        AuthorizationType authorizationType) {
        ((AuthorizationBaseActivity) getActivity()).validatePhone(inputData,
                selectedBillingProfile,
                authorizeAssetValue,
                authorizationType);
    }

    @Override
    public void initPresenter() {
        AuthorizationStep1Presenter presenter = this.presenter;
        // onNextButton reads pinAuthorizer and context from the presenter, so this must run before
        // the first Next click.
        PinAuthorizer.getInstance(getContext());
        presenter.pinAuthorizer = PinAuthorizer.INSTANCE;
        this.presenter.context = getContext();
    }

    @OnClick
    public void onNextButton(View view) {
        AuthorizationStep1Presenter presenter = this.presenter;
        String value = phoneOrAfm.getEditText().getText().toString();
        presenter.getView().showLoading();
        PinAuthorizer interactor = presenter.pinAuthorizer;
        // The callback is built with the presenter and the typed value, then paired with the
        // sender in MultiResultHandler.
        FlowCallback callback = new FlowCallback(presenter, value);
        ValidationSender repository = interactor.service;
        MultiResultHandler resultHandler = new MultiResultHandler(repository, callback);
        // Throws if the validation sender's account service is not an AccountClient.
        AccountClient dataSourceImpl = (AccountClient) repository.api;
        AuthorizeDataMapper errorHandler = new AuthorizeDataMapper(0);
        // Search the entered asset, passing the current user's guid when there is one
        TokenStorage sessionManager = dataSourceImpl.getSession();
        // guid is null when there is no token storage or no stored token; the search is still
        // sent.
        String guid = sessionManager != null && sessionManager.getYoloToken() != null ? sessionManager.getYoloToken().getGuid() : null;
        // The request is only queued here and the method returns at once; the result arrives later
        // through ApiCallHandler, which holds both the result handler and the error handler.
        dataSourceImpl.getApiServices().searchAsset(dataSourceImpl.getChannel(), value, guid).enqueue(new ApiCallHandler(resultHandler, errorHandler));
    }
}
