/*
 * Takes a phone number or email and enables the next button only while the text passes phone or
 * email validation. On next, it shows loading and sends an account recovery request through the
 * presenter's repository with a FlowCallback. The presenter's results come back as
 * showSuggestionList, openCodeScreen or showError, each handled by the host activity, which must
 * be a SignInActivity. Call order matters: injectComponent creates the presenter with the SDK
 * configuration, and initPresenter then gives it the shared SignInManager and the saved
 * identifier.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import app.network2.AppComponent;
import app.recover.RecoverPresenter;
import app.recover.RecoverSuggestionsScreen;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import butterknife.BindView;
import butterknife.OnClick;

import validation.InputValidator;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging2.StringUtils;

import text2.TextChangeWatcher;

import authflow.FlowCallback;

import callback.Callback;

public class RecoverFragment extends BaseFragment implements RecoverView {
    @BindView(R.id.nextButton)
    public Button nextButton;
    @BindView(R.id.phoneOrEmail)
    public FormLabelTextView phoneOrEmail;

    public String savedIdentifier;
    public RecoverPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_recover;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(nextButton, phoneOrEmail);
    }

    @Override
    public void initViews() {
        // The button starts disabled; the disabled branch reads presenter.config, so the presenter
        // must exist by this point.
        setButtonEnabled(false);
        phoneOrEmail.getTextInputEditText().addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                // Re-checked on every edit through the presenter's view. For example, "abc" keeps
                // the button disabled, while a well-formed email enables it.
                presenter.getView().setButtonEnabled(
                        InputValidator.isValidPhone(text) || StringUtils.isValidEmail(text)
                );
            }
        });

        setDoneOnFormEditorAction(phoneOrEmail);
    }

    @Override
    public void initPresenter() {
        RecoverPresenter presenter = this.presenter;
        // getInstance is called for its effect on the shared SignInManager, whose INSTANCE then
        // becomes the presenter's repository.
        SignInManager.getInstance(getContext());
        presenter.repository = SignInManager.INSTANCE;
        Objects.requireNonNull(this.presenter);
        // Carries an identifier saved earlier into the presenter's text.
        this.presenter.text = savedIdentifier;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        AppComponent networkModule = component.networkModule;
        // The configuration given to the presenter also supplies the disabled alpha used by
        // setButtonEnabled.
        SDKConfiguration configuration = component.sdkConfigurationProvider.get();
        Objects.requireNonNull(networkModule);

        presenter = new RecoverPresenter(configuration);
    }

    @Override
    public void showSuggestionList(String text, List<RecoverSuggestion> recoverSuggestions) {
        RecoverHost host = (RecoverHost) getActivity();
        // The list is copied into an ArrayList because the bundle stores it as a Serializable.
        ArrayList<RecoverSuggestion> suggestions = new ArrayList<>(recoverSuggestions);
        SignInActivity activity = (SignInActivity) host;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Slides the new screen in from the right; the last two animations reverse the slide when
        // the back stack pops.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle bundle = new Bundle();
        bundle.putString("phoneOrEmail", text);
        bundle.putSerializable("suggestions", suggestions);
        Fragment fragment = new RecoverSuggestionsScreen();
        fragment.setArguments(bundle);
        // Records the new screen as the activity's current fragment before the transaction is
        // committed.
        activity.currentFragment = fragment;
        transaction.replace(R.id.fragment_container, fragment, null);
        // Added to the back stack, so back returns to this entry form.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void openCodeScreen(String phone, String text2, boolean isEmail) {
        ((SignInActivity) (RecoverHost) getActivity()).showPhoneCodeValidation(phone, text2, 2, isEmail);
    }

    @Override
    public void showError(String error) {
        ((SignInActivity) (RecoverHost) getActivity()).showEmailValidation(error);
    }

    @Override
    public void setButtonEnabled(boolean enable) {
        nextButton.setEnabled(enable);
        if (enable)
            nextButton.setAlpha(1f);
        else {
            SDKConfiguration configuration = presenter.config;
            if (configuration != null)
                nextButton.setAlpha(configuration.getDisabledAlpha());
            else
                nextButton.setAlpha(0.5f);  //default value 0.5f
        }
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        RecoverPresenter presenter = this.presenter;
        String text = phoneOrEmail.getText().toString();
        presenter.getView().showLoading();
        presenter.repository.requestAccountRecovery(text, (Callback) new FlowCallback(presenter, text));
    }

    /**
     * Empty marker that the host activity must implement, in addition to being a SignInActivity.
     */
    public interface RecoverHost {
    }
}
