/*
 * Shows the one-time-code entry screen for a phone or fixed-line number and hands the entered code
 * to PhoneValidationPresenter for login. injectComponent creates the presenter from
 * SDKConfiguration, and initPresenter then fills in its settings, activity and validationCase.
 * initViews picks the login callback, starts SMS retrieval and wires up the code field. A typed or
 * SMS-filled code enables submission, and onDoneClicked sends the request. The presenter reports
 * results back through the PhoneValidationView methods, which forward them to the host activity's
 * ValidationCallbacks.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import analytics.Events;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import strings.TextFormatter;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import authflow.PinAuthorizer;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import validation.InputValidator;
import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import logging2.StringUtils;

import helpers.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

import phonevalidation.LoginRequester;
import phonevalidation.PhoneValidationPresenter;
import phonevalidation.PhoneValidationResponseHandler;
import phonevalidation.SmsStartFailureListener;
import phonevalidation.SmsStartSuccessListener;

import com.google.android.gms.tasks.TaskExecutors;

import text2.TextChangeWatcher;

public class PhoneValidationFragment extends BaseFragment implements PhoneValidationView {

    /**
     * The host activity implements this. Each forwarding method below casts getActivity() to this
     * type, so a host that doesn't implement it fails with ClassCastException.
     */
    public interface ValidationCallbacks {
        void onTokenValidated(YoloToken token, String msisdn, String firstname, User userForCodeValidation);

        void onTokenValidatedWithUser(YoloToken token, String msisdn, User user);

        void onUserChooser(ArrayList<User> users, String msisdn);

        void onLoginSuggestions(UserWithLoginSuggestions loginSuggestions, String phoneNumber, int validationCase);

        void onServices(UserWithLoginSuggestions loginSuggestions, ServicesData servicesData);

        void onBack();
    }

    @BindString(R.string.text_phone_validation_title)
    public String phoneValidationTitleText;

    @BindView(R.id.phoneValidationTitle)
    public TextView phoneValidationTitle;
    /**
     * Created in injectComponent and null until then, yet initPresenter and initViews both
     * dereference it.
     */
    public PhoneValidationPresenter presenter;
    public EditText otpField;

    public String phoneNumber;
    public String sessionToken;
    public User user;
    public boolean fixedNumber;
    public boolean maskNumber;
    /**
     * Chosen in initViews from validationCase and handed to the presenter as loginCallback.
     */
    public LoginRequester otpReader;
    /**
     * initPresenter copies this into the presenter, and onDoneClicked reads the presenter's copy,
     * not this field.
     */
    public int validationCase;
    /**
     * When true, the text watcher submits as soon as the code reaches the presenter's minimum
     * length.
     */
    public boolean autoSubmit;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_phone_validation;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    @Override
    public boolean isDoneButtonVisible() {
        return false;
    }

    /**
     * Uses presenter, so injectComponent must already have created it. autoSubmit follows
     * SignInManager.isTvDevice once device info is initialised.
     */
    @Override
    public void initPresenter() {
        // getInstance is called before INSTANCE and isTvDevice are read, so those statics are read
        // only after it has run.
        SignInManager.getInstance(getContext());
        presenter.settings = SignInManager.INSTANCE;
        presenter.activity = getActivity();
        presenter.validationCase = validationCase;
        SignInManager.getInstance(getContext());
        autoSubmit = SignInManager.isTvDevice;
    }

    @Override
    public void initViews() {
        // ADJUST_RESIZE resizes the window to make room for the soft keyboard while this screen is
        // shown. onDestroyView sets ADJUST_PAN again.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        SignInManager.getInstance(getContext());
        SignInManager currentManager = SignInManager.INSTANCE;
        // On TV the input is wrapped in a FormLabelTextView, so its inner EditText is used. Other
        // devices use the plain EditText.
        if (SignInManager.isTvDevice) {
            otpField = ((FormLabelTextView) getView().findViewById(R.id.otpInputField)).getEditText();
        } else {
            otpField = getView().findViewById(R.id.phoneValidationCode);
        }

        // Case 4 logs in through PinAuthorizer, case 5 through ActivityHelper, and any other case
        // through the SignInManager singleton. onDoneClicked uses this callback only for cases 2,
        // 4 and 5.
        if(validationCase == 4) {
            PinAuthorizer.getInstance(getActivity());
            otpReader = PinAuthorizer.INSTANCE;
        } else if(validationCase == 5) {
            ActivityHelper.getInstance(getActivity());
            otpReader = ActivityHelper.instance;
        } else {
            SignInManager.getInstance(getActivity());
            otpReader = currentManager;
        }
        presenter.loginCallback = otpReader;
        // Registered so that the presenter receives events posted on the default EventBus.
        EventBus.getDefault().register(presenter);

        // start the SMS request and pass its outcome to the presenter
        PhoneValidationPresenter smsPresenter = presenter;
        FragmentActivity activity = getActivity();
        // startSmsRetriever starts listening for a matching incoming SMS. Both listeners run on
        // the main thread and tell the presenter whether the start succeeded or failed.
        Task<Void> smsTask = SmsRetriever.getClient(activity).startSmsRetriever();
        SmsStartSuccessListener successListener = new SmsStartSuccessListener(smsPresenter);
        Task<Void> taskImpl = smsTask;
        Executor executor = TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, successListener);
        taskImpl.addOnFailureListener(executor, new SmsStartFailureListener(smsPresenter));

        // With maskNumber set, StringUtils.maskMiddle(3, 3, ...) masks the middle of the number.
        // fixedNumber selects the fixed-line title instead of the phone title, and either way the
        // number is wrapped in bold tags.
        final String number;
        if (maskNumber) {
            number = StringUtils.maskMiddle(3, 3, phoneNumber);
        } else {
            number = phoneNumber;
        }
        if (fixedNumber) {
            setHtmlText(phoneValidationTitle, getString(R.string.text_fixed_validation_title, TextFormatter.format("<b>", number, "</b>")));
            setHtmlText(phoneValidationTitle, getString(R.string.text_fixed_validation_title, TextFormatter.format("<b>", number, "</b>")));
        } else {
            setHtmlText(phoneValidationTitle, getString(R.string.text_phone_validation_title, TextFormatter.format("<b>", number, "</b>")));
        }

        otpField.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String code) {
                PhoneValidationFragment fragment = PhoneValidationFragment.this;
                PhoneValidationPresenter currentPresenter = fragment.presenter;
                boolean submitWhenComplete = fragment.autoSubmit;
                PhoneValidationView view = (PhoneValidationView) currentPresenter.getView();
                int minLength = currentPresenter.minCodeLength;
                int maxLength = currentPresenter.maxCodeLength;
                // Submit is enabled only for an all-digit code within the presenter's length
                // bounds. With bounds 4 and 6, "123" and "12a4" disable it while "1234" and
                // "123456" enable it, and an empty string fails the pattern.
                view.setSubmitEnabled(code.matches("[0-9]+") && code.length() >= minLength && code.length() <= maxLength);
                // Auto-submit fires only at exactly minCodeLength. With a minimum of 4, the fourth
                // digit submits and a fifth does not submit again.
                if (submitWhenComplete && code.length() == currentPresenter.minCodeLength) {
                    ((PhoneValidationView) currentPresenter.getView()).submitCode();
                }
            }
        });
        setDoneOnEditorAction(otpField);

        if (this.toolbarTop != null) {
            this.toolbarTop.setBackground(null);
        }

        // Shows the keyboard for otpField right away, and onDestroyView hides it again.
        RepositoryHelpers.showKeyboardFor(otpField, getActivity());
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        // Undoes initViews: the window goes back to ADJUST_PAN and the keyboard is hidden before
        // the view is torn down.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        RepositoryHelpers.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onDoneClicked() {
        PhoneValidationPresenter currentPresenter = presenter;
        String token = sessionToken;
        String number = phoneNumber;
        // The code is read straight from the field, so a code filled in by setCode is sent the
        // same way as a typed one.
        String code = otpField.getText().toString();
        User currentUser = user;
        getContext();
        ((PhoneValidationView) currentPresenter.getView()).showLoading();
        // The number is normalised once here and used by both login paths. The loading state is
        // shown before either request starts.
        String normalizedNumber = InputValidator.normalizePhone(number);
        int currentCase = currentPresenter.validationCase;
        // Cases 2, 4 and 5 go through loginCallback with sessionToken and the case value. All other
        // cases use loginWithOtp and record a login attempt event first.
        if (2 != currentCase && 4 != currentCase && 5 != currentCase) {
            Events.logEvent(currentPresenter.activity, "sdk_login_attempt_otp", false);
            // Either request reports its result through a PhoneValidationResponseHandler built for
            // the current presenter with the number and the code.
            currentPresenter.settings.loginWithCredentials(normalizedNumber, null, code, currentUser, null, true,
                    new PhoneValidationResponseHandler(currentPresenter, normalizedNumber, code, 1));
        } else {
            currentPresenter.loginCallback.login(token, normalizedNumber, code, currentUser, currentCase, false,
                    new PhoneValidationResponseHandler(currentPresenter, code, normalizedNumber, 0));
        }
    }

    @Override
    public boolean usesBackArrow() {
        // Returns true on TV, and usesCloseIcon returns the opposite for the same isTvDevice
        // value.
        SignInManager.getInstance(getActivity());
        return SignInManager.isTvDevice;
    }

    @Override
    public boolean usesCloseIcon() {
        SignInManager.getInstance(getActivity());
        return !SignInManager.isTvDevice;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // The holder must be an SdkComponentImpl or the cast throws. The presenter is built from
        // the SDKConfiguration its provider supplies.
        SdkComponentImpl sdkcomp = (SdkComponentImpl) componentHolder;
        SDKConfiguration sdkc = sdkcomp.sdkConfigurationProvider.get();

        this.presenter = new PhoneValidationPresenter(sdkc);
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // otpField is null until initViews runs, so before then this list holds a null.
        return Arrays.asList(otpField, actionDone);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Disabling also hides the done button with GONE, so it shows only while submission is
        // enabled.
        actionDone.setEnabled(enabled);
        if (enabled) {
            actionDone.setVisibility(View.VISIBLE);
        } else {
            actionDone.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateBack() {
        ((ValidationCallbacks) getActivity()).onBack();
    }

    @Override
    public void showUserChooser(ArrayList<User> users, String msisdn) {
        ((ValidationCallbacks) getActivity()).onUserChooser(users, msisdn);
    }

    @Override
    public void onTokenReceived(YoloToken token, String msisdn, String firstname) {
        // onBackPressed runs before the callback, and no user is passed for code validation.
        getActivity().onBackPressed();
        ((ValidationCallbacks) getActivity()).onTokenValidated(token, msisdn, firstname, null);
    }

    @Override
    public void openLoginSuggestions(UserWithLoginSuggestions loginSuggestions, String phoneNumber, int validationCase) {
        ((ValidationCallbacks) getActivity()).onLoginSuggestions(loginSuggestions, phoneNumber, validationCase);
    }

    @Override
    public void submitCode() {
        // Auto-submit and the done button share this single submit path.
        onDoneClicked();
    }

    @Override
    public void setCode(String code) {
        // Moves the caret to the end. setText also fires the text watcher, so when autoSubmit is
        // set, a code of minimum length submits at once.
        otpField.setText(code);
        otpField.setSelection(code.length());
    }

    @Override
    public void openServices(UserWithLoginSuggestions loginSuggestions, ServicesData servicesData) {
        ((ValidationCallbacks) getActivity()).onServices(loginSuggestions, servicesData);
    }
}
