/*
 * Runs the account-creation form and forwards its outcomes to the hosting SignInActivity. It has
 * two layouts: a TV prompt, chosen when tvRegistration is set or the device is a TV, and a form of
 * up to six fields. onViewCreated wires the form's fields to text watchers, editor actions and
 * focus-loss checks. injectComponent builds the RegisterPresenter, and initPresenter copies
 * loginFlow, referrer, the activity and the SignInManager singleton into it. onNextButton picks a
 * registration or login call by flow, guarded by the presenter's registering flag, and the
 * presenter answers through the RegisterView methods.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import analytics.Events;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import butterknife.BindView;
import butterknife.OnClick;

import app.account.AccountClient;
import app.account.AccountService;
import dialogs.Dialogs;
import emailvalidation.EmailValidationFragment;
import firstnameaction.FirstNameEditorAction;
import app.form.EditorActionListener;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import lastnameaction.LastNameEditorAction;
import authflow.FlowCallback;
import app.base2.BasePresenter;
import app.network2.AppComponent;
import passwordaction.PasswordEditorAction;
import sdk.register.RegisterDetailFieldCallback;
import sdk.register.RegisterNameFieldCallback;
import sdk.register.RegisterPinFieldCallback;
import sdk.register.RegisterPresenter;
import sdk.register.RegisterResultCallback;
import sdk.register.RegisterSecondFieldCallback;
import sdk.register.RegisterSuffixFieldCallback;
import sdk.register.RegisterTailFieldCallback;
import login.SessionManager;
import login.wiring.ApiCallback;
import app.dialogs.TaskResultCallback;
import app.dialogs.SignInManager;
import app.signin.SignInActivity;
import validation.InputValidator;
import logging2.StringUtils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.EmailForRegisterOrRecoverEvent;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseFragment implements RegisterView {

    @BindView(R.id.nextButton)
    public Button
            nextButton;

    /**
     * In form mode this selects the one recovery field made visible: the recovery email when true,
     * the recovery phone otherwise.
     */
    public boolean
            showSecondEmail;
    public TextView
            promptTextView;
    /**
     * Prefilled into the username field, and used unchanged as the login identifier on the
     * username-only path of onNextButton.
     */
    public String
            username;

    /**
     * Copied to the presenter in initPresenter; onNextButton reads it there to choose between
     * direct registration, the REG login and the default login.
     */
    public LoginFlowsEnum
            loginFlow;

    public RegisterPresenter
            presenter;

    public FormLabelTextView
            firstNameField;
    public FormLabelTextView
            lastNameField;
    public FormLabelTextView
            emailOrUsernameField;
    public FormLabelTextView
            passwordField;
    public FormLabelTextView
            secondEmailField;
    public FormLabelTextView
            secondMsisdnField;

    /**
     * Passed to the presenter as phoneNumber, which only the REG flow sends to
     * loginWithCredentials.
     */
    public String
            referrer;

    /**
     * When true, onViewCreated shows the TV prompt and onNextButton skips the form, validating
     * only the username field.
     */
    public boolean
            tvRegistration;

    /**
     * Zero means no position saved yet. Otherwise it holds the scroll offset measured 500 ms after
     * the keyboard first appeared.
     */
    public int
            savedScrollY;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_register;
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {

        hideProgressBar();
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {

        // Throws ClassCastException for any other holder type; the network module is then required
        // to be non-null, and nothing else is taken from it.
        SdkComponentImpl c = ((SdkComponentImpl) componentHolder);
        AppComponent component = c.networkModule;
        SDKConfiguration configuration = c.sdkConfigurationProvider.get();
        Objects.requireNonNull(component);
        // The configuration may be null; setNextEnabled and onViewCreated check it before use.
        presenter = new RegisterPresenter(configuration);
    }

    @Override
    public void onTransition(String title, View anchoredTo, View focus) {
        // Requires the fragment's view to exist; scrolling to the bottom happens before focus so
        // the focused field is already on screen.
        ScrollView scroll = getView().findViewById(R.id.main_scrollview);
        if (scroll != null) {
            scroll.fullScroll(ScrollView.FOCUS_DOWN);
        }

        if (focus != null) {
            focus.requestFocus();
        }

        // The tooltip is built 250 ms later, after the scroll and focus change have been applied.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // The fragment may have been detached during the delay; with no context no tooltip
                // is shown.
                Context c = getContext();
                if (c == null) {
                    return;
                }
                // Configures a tooltip anchored to anchoredTo, with the tooltip_style style and
                // the given title as its text, then shows it.
                al.b_2 builder = new al.b_2(71);
                builder.a(anchoredTo, it.sephiroth.android.library.tooltip.a_2.BOTTOM);
                builder.e(R.style.tooltip_style);
                builder.c();
                builder.e = ((0 | 2) & ~8 | 4) & ~0x10;
                builder.f = 0;
                CharSequence cs = title;
                builder.c();
                builder.a = cs;
                builder.d(true);
                builder.c();
                builder.l = false;
                builder.b();
                al.e_2 toolTip = new al.e_2(c, builder);
                toolTip.i();
            }
        }, 250);

    }

    @Override
    public void onVisibilityChanged(boolean visible, int heightDiff) {
        // Requires the fragment's view; nothing happens when the keyboard hides, only when it
        // becomes visible.
        ScrollView scroll = getView().findViewById(R.id.main_scrollview);
        if (scroll != null && visible) {

            Handler handler = new Handler();
            // Copies captured by the delayed runnables below.
            ScrollView localScroll = scroll;
            int localHeightDiff = heightDiff;
            // For the first keyboard show, it scrolls by the keyboard height plus 20 dp and then
            // records the resulting offset. Example: heightDiff 600 px at density 2 scrolls by 640
            // px. If the recorded offset is 0, savedScrollY stays 0 and the next show repeats this
            // path.
            if (savedScrollY == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        localScroll.smoothScrollBy(0, localHeightDiff + (int) RepositoryHelpers.dpToPx(
                                getContext(), 20.0F));           // Load extra padding when keyboard shows

                    }
                }, 250);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Rechecked because another keyboard event may already have saved a
                        // position during the 500 ms delay.
                        if (savedScrollY == 0) {
                            // Save layout unpadded position.
                            savedScrollY = localScroll.getScrollY();
                        }
                    }
                }, 500);
            } else if (savedScrollY >= scroll.getScrollY()) {
                // Return to the saved position unless the view has been scrolled further down.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // savedScrollY is read when the runnable runs, not when it was posted.
                        localScroll.smoothScrollTo(0, savedScrollY);
                    }
                }, 250);
            }
        }
    }


    @Override
    public void initPresenter() {


        // The singleton is refreshed with the current context before INSTANCE is read, so the
        // presenter gets the refreshed model. The presenter must already exist from
        // injectComponent.
        SignInManager.getInstanceAndRefresh(getContext());
        presenter.model = SignInManager.INSTANCE;
        presenter.loginFlow = loginFlow;
        presenter.phoneNumber = referrer;
        presenter.activity = getActivity();

    }

    @OnClick
    public void onNextButton(View view) {

        Activity activity = getActivity();
        RepositoryHelpers.hideKeyboard(activity);
        // Called before reading the static isTvDevice flag.
        SignInManager.getInstance(getActivity());

        // On TV devices the button only navigates back and nothing is submitted.
        if (SignInManager.isTvDevice) {
            activity.onBackPressed();
        } else {
            // The full form path runs only when not in TV registration mode and all six fields
            // were found in the layout; otherwise control falls to the username-only path below.
            if (!tvRegistration && emailOrUsernameField != null && passwordField != null && firstNameField
            != null
            && lastNameField != null && secondEmailField != null && secondMsisdnField != null) {
                RegisterPresenter presenter = this.presenter;
                String usernameValue = emailOrUsernameField.getText().toString();
                String password = passwordField.getText().toString();
                String firstName = firstNameField.getText().toString();
                String lastName = lastNameField.getText().toString();
                String recoverEmail = secondEmailField.getText().toString();
                String recoverPhone = secondMsisdnField.getText().toString();
                getContext();
                // While a submission is pending, further taps on the full form path do nothing.
                if (!presenter.registering) {
                    // A weak password stops here with a dialog, before any User is built.
                    if (!StringUtils.isStrongPassword(password)) {
                        presenter.getView().showConfirmDialog(R.string.error_title,
                                R.string.invalid_password, R.string.understood_button);
                        return;
                    }
                    User user = new User();
                    user.setUsername(usernameValue);
                    user.setPassword(password);
                    user.setFirstName(firstName);
                    user.setLastName(lastName);
                    user.setRecoverEmail(recoverEmail);
                    user.setRecoverPhone(recoverPhone);
                    // A value with '@' that is not a mobile number is stored as the email.
                    // Anything else, for example plain digits, is stored as the mobile number
                    // whether or not it is valid.
                    if (usernameValue.contains("@") && !InputValidator.isMobileNumber(usernameValue)) {
                        user.setEmail(usernameValue);
                    } else {
                        user.setMobileNumber(usernameValue);
                    }
                    // An analytics event is logged only for a valid MSISDN or a valid email; other
                    // values log nothing but are still submitted.
                    if (InputValidator.isValidMsisdn(usernameValue)) {
                        Events.logEvent(presenter.activity, "sdk_register_attempt_msisdn", false);
                    } else if (StringUtils.isValidEmail(usernameValue)) {
                        Events.logEvent(presenter.activity, "sdk_register_attempt_mail", false);
                    }
                    LoginFlowsEnum flow = presenter.loginFlow;
                    // For the two manual-registration flows the account is created directly, with
                    // no login call. The API result passes through ApiCallback to
                    // TaskResultCallback to RegisterResultCallback, tagged 0.
                    if (flow != null && (LoginFlowsEnum.MANUAL_REG.Compare(flow.getValue())
                            || LoginFlowsEnum.CONFLICT_MANUAL_REG.Compare(presenter.loginFlow.getValue()))) {
                        presenter.registering = true;
                        presenter.getView().showLoading();
                        SignInManager model = presenter.model;
                        RegisterResultCallback resultCallback =
                                new RegisterResultCallback(presenter, usernameValue, user, 0);
                        SessionManager repository = model.authService;
                        TaskResultCallback tokenCallback = new TaskResultCallback(repository, user, resultCallback);
                        // The service must be an AccountClient, or the cast below throws
                        // ClassCastException.
                        AccountService accountService = repository.api;
                        ApiCallback repositoryCallback = new ApiCallback(tokenCallback);
                        ((AccountClient) accountService).registerAccount(user, repositoryCallback);
                        return;
                    }
                    LoginFlowsEnum currentFlow = presenter.loginFlow;
                    // The REG flow logs in with the referrer as phone number, and its result
                    // callback is tagged 2.
                    if (currentFlow != null && LoginFlowsEnum.REG.Compare(currentFlow.getValue())) {
                        presenter.getView().showLoading();
                        presenter.model.loginWithCredentials(usernameValue, null, presenter.phoneNumber, user, null, true,
                                new RegisterResultCallback(presenter, usernameValue, user, 2));
                        return;
                    }
                    // Any other flow, including a null one, logs in without a phone number, and
                    // its result callback is tagged 1.
                    presenter.getView().showLoading();
                    presenter.model.loginWithCredentials(usernameValue, null, null, user, null, true,
                            new RegisterResultCallback(presenter, usernameValue, user, 1));
                }
                return;
            }
            // This path uses the username field of this fragment, not text typed into a form.
            RegisterPresenter presenter = this.presenter;
            String username = this.username;
            // A value that is neither a valid MSISDN nor a valid email gets an error dialog and
            // sends no request.
            if (!InputValidator.isValidMsisdn(username) && !StringUtils.isValidEmail(username)) {
                presenter.getView().showConfirmDialog(R.string.title_default_title,
                        R.string.login_invalid_username_inserted, R.string.ok_button);
            } else if (!presenter.registering) {
                presenter.getView().showLoading();
                presenter.registering = true;
                // Only the username is sent, and the result goes to a FlowCallback instead of a
                // RegisterResultCallback.
                presenter.model.loginWithCredentials(username, null, null, null, null, false,
                        new FlowCallback(presenter, username));
            }
        }
    }


    @Override
    public void showEmailValidation(String usernameValue) {
        // The activity must implement ActivityHost and be a SignInActivity, or a cast throws
        // ClassCastException.
        SignInActivity signInActivity = (SignInActivity) (ActivityHost) getActivity();
        signInActivity.backPressGuard = true;
        // EventBus keeps a sticky event after posting, so the validation screen can read the
        // address even if it subscribes later.
        EventBus.getDefault().postSticky(new EmailForRegisterOrRecoverEvent(usernameValue));

        String title = signInActivity.getString(R.string.email_validation_register_title,
                usernameValue);
        FragmentManager fragmentManager = signInActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so going back slides in the
        // opposite direction.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);

        Bundle bundle = new Bundle();
        bundle.putInt("toolbarTitle", R.string.sdk_id_creation_str);
        bundle.putString("text", title);
        bundle.putString("email", usernameValue);
        bundle.putBoolean("goToHomeVisible", true);

        EmailValidationFragment emailValidationFragment = new EmailValidationFragment();
        emailValidationFragment.setArguments(bundle);
        // The activity's current-fragment reference is updated before the transaction is
        // committed.
        signInActivity.currentFragment = emailValidationFragment;
        fragmentTransaction.replace(R.id.fragment_container,
                emailValidationFragment, null);
        // Added to the back stack, so going back returns to this form instead of leaving the
        // activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void setNextEnabled(boolean enabled) {

        nextButton.setEnabled(enabled);

        // An enabled button is fully opaque. A disabled one uses the configured alpha, or 0.5 when
        // no configuration was injected.
        if (enabled) {
            nextButton.setAlpha(1);
        } else {
            if (presenter.configuration != null) {
                nextButton.setAlpha(presenter.configuration.getDisabledAlpha());
            } else {
                nextButton.setAlpha(0.5f);
            }
        }
    }

    @Override
    public void hideCardView(boolean hide) {
        // Only hides the card; passing false leaves its visibility unchanged.
        if (hide) {
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
        }
    }

    @Override
    public void showUsernameExistsError(String usernameValue) {
        // The first listener only dismisses the dialog. The second dismisses it and opens the
        // username screen with the rejected value.
        Dialogs.showConfirmDialog(getString(R.string.app_name),
                getString(R.string.username_exist_error_text),
                getString(R.string.cancel_button),
                getString(R.string.username_exist_error_positive_button),
                getContext(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((SignInActivity) (ActivityHost) getActivity()).showUsernameFragment(usernameValue);
                    }
                });
    }

    @Override
    public void onRegistered(String username, User user) {

        // The activity must implement ActivityHost and be a SignInActivity; the username and user
        // are passed on unchanged to phone validation.
        SignInActivity signInActivity = (SignInActivity) (ActivityHost) getActivity();
        signInActivity.showPhoneValidation(username, user);
    }

    @Override
    public void navigateToPhoneValidation(YoloToken token, String phone, String source, User user) {

        // The activity must implement ValidationCallbacks; the source argument is not passed on.
        PhoneValidationFragment.ValidationCallbacks callbacks =
                (PhoneValidationFragment.ValidationCallbacks) getActivity();
        callbacks.onTokenValidatedWithUser(token, phone, user);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup may return null when the layout lacks that view, and every later use checks
        // before dereferencing.
        promptTextView = getView().findViewById(R.id.textView);
        emailOrUsernameField = getView().findViewById(R.id.emailOrUsername);
        firstNameField = getView().findViewById(R.id.firstName);
        lastNameField = getView().findViewById(R.id.lastName);
        passwordField = getView().findViewById(R.id.password);
        secondEmailField = getView().findViewById(R.id.second_email);
        secondMsisdnField = getView().findViewById(R.id.second_msisdn);


        String emailOrUsername = username;
        if (emailOrUsernameField != null) {
            emailOrUsernameField.setText(emailOrUsername);
        }
        // The TV prompt is shown when tvRegistration is set, or else when SignInManager reports a
        // TV device.
        boolean showTvPrompt = tvRegistration;
        if (!showTvPrompt) {
            SignInManager.getInstance(getActivity());
            showTvPrompt = SignInManager.isTvDevice;
        }
        if (showTvPrompt) {

            if (promptTextView != null) {
                String welcome = getString(R.string.tv_register_with_app_prompt);
                String link = getString(R.string.tv_register_link);
                // The text is welcome + link + "." and both spans cover exactly the link. Example:
                // a 20-character welcome and a 10-character link style characters 20 to 29,
                // leaving the period plain.
                SpannableStringBuilder builder = new SpannableStringBuilder("");
                builder.append(welcome);
                builder.append(link);
                builder.append(".");
                if (getContext() != null) {
                    // A font that fails to load is only printed, and the colour span below is
                    // still applied.
                    try {
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = getContext().getTheme();
                        theme.resolveAttribute(R.attr.boldFontPath, typedValue, true);
                        CharSequence fontPath = typedValue.coerceToString();
                        builder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getContext()
                                .getAssets(), fontPath.toString())), welcome.length(), welcome
                                .length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ForegroundColorSpan fcs = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor
                            (getContext(), R.color.id_sdk_secondaryButtonTextColor));
                    builder.setSpan(fcs, welcome.length(), welcome.length() + link.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                promptTextView.setText(builder);
                // Gives the next button initial focus in the TV layout.
                nextButton.requestFocus();
            }
        } else {

            // Form wiring happens only when all six fields exist; otherwise the fields get no
            // listeners.
            if (emailOrUsernameField != null && firstNameField != null && lastNameField != null
                    && passwordField != null && secondEmailField != null && secondMsisdnField != null) {


                RegisterNameFieldCallback adapter1 = new RegisterNameFieldCallback(this);
                emailOrUsernameField.value.addTextChangedListener(adapter1);
                RegisterDetailFieldCallback adapter2 = new RegisterDetailFieldCallback(this);
                passwordField.value.addTextChangedListener(adapter2);
                RegisterPinFieldCallback adapter3 = new RegisterPinFieldCallback(this);
                firstNameField.value.addTextChangedListener(adapter3);
                RegisterSecondFieldCallback adaptor4 = new RegisterSecondFieldCallback(this);
                lastNameField.value.addTextChangedListener(adaptor4);
                RegisterSuffixFieldCallback adaptor5 = new RegisterSuffixFieldCallback(this);
                secondEmailField.value.addTextChangedListener(adaptor5);
                // Focus-loss validation is registered on both recovery fields even though only one
                // is made visible below.
                secondEmailField.setValidationOnFocusLost(2, R.string.wrong_recovery_mail, this);
                RegisterTailFieldCallback adaptor6 = new RegisterTailFieldCallback(this);
                secondMsisdnField.value.addTextChangedListener(adaptor6);
                secondMsisdnField.setValidationOnFocusLost(3, R.string.wrong_recovery_phone, this);

                if(showSecondEmail)
                {
                    secondEmailField.setVisibility(View.VISIBLE);
                    secondEmailField.setInfoButtonAction(getString(R.string
                            .recovery_data_explanation), this);
                }
                else
                {
                    secondMsisdnField.setVisibility(View.VISIBLE);
                    secondMsisdnField.setInfoButtonAction(getString(R.string
                            .recovery_data_explanation), this);
                }

                // The button starts disabled; it changes only through later setNextEnabled calls.
                setNextEnabled(false);

                // The same map of DONE and NEXT editor actions is shared by the password,
                // first-name and last-name listeners.
                HashMap<Integer, Boolean>      flags = new HashMap<>();
                flags.put(EditorInfo.IME_ACTION_DONE, true);
                flags.put(EditorInfo.IME_ACTION_NEXT, true);

                passwordField.value.setOnEditorActionListener(new EditorActionListener(passwordField,
                        flags,
                        new PasswordEditorAction(this)));

                passwordField.setUnderlineHintWithFocusAction(getContext().getString(R.string.invalid_password), this);
                passwordField.setValidationOnFocusLost(1, R.string.invalid_password, this);

                firstNameField.value.setOnEditorActionListener(new EditorActionListener(firstNameField,
                        flags,
                        new FirstNameEditorAction(this)));

                lastNameField.value.setOnEditorActionListener(new EditorActionListener(lastNameField,
                        flags,
                        new LastNameEditorAction(this)));


                // On a non-TV device, an app flagged as non-Dorvovik hides the card and gets a
                // formatted registration title.
                if(presenter.configuration != null) { // for non-dorvovik apps set the correct text for prompt
                    if (presenter.configuration.isNonDorvovikApp()) {

                        SignInManager.getInstance(getActivity());
                        if (!SignInManager.isTvDevice) {

                            View cardView = getView().findViewById(R.id.cardView);
                            TextView title = getView().findViewById(R.id.textView);

                            if (cardView != null) {
                                cardView.setVisibility(View.GONE);
                            }

                            title.setText(getString(R.string.register_title_non_dorvovik, getString(R
                                    .string.title_default_title)));
                        }
                    }
                }
            }
        }




        // titleView comes from the base fragment; both assignments below write the same view.
        TextView title = this.titleView;

        if (getActivity() != null && this.titleView != null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getActivity().getTheme();

            // References are not resolved here, so the title changes only when the theme attribute
            // yields a non-empty literal string.
            theme.resolveAttribute(R.attr.id_sdk_screen_title_register, typedValue, false);
            if (typedValue.string != null && typedValue.string.length() > 0) {
                this.titleView.setText(typedValue.string);
                title.setText(typedValue.string);
            }
        }


    }

    @Override
    public List<? extends View> getViewsToDisable() {

        // Only the button is disabled in TV mode or when any of the four main fields is missing.
        // Otherwise the button and those four fields are disabled, but not the recovery fields.
        if (tvRegistration ||
                (
                        emailOrUsernameField == null ||
                                passwordField == null ||
                                firstNameField == null||
                                lastNameField == null
                )
        ) {
            return Arrays.asList(new Button[]{nextButton});
        } else {
            return Arrays.asList(nextButton, emailOrUsernameField, passwordField, firstNameField,
                    lastNameField);
        }
    }

    @Override
    public void onTokenReceived(YoloToken yoloToken, String msisdn) {

        // A MANUAL_REG token closes this screen. Any other flow hands the token and MSISDN to the
        // activity, which must be a SignInActivity; the token must not be null.
        if (yoloToken.getLoginFlow() == LoginFlowsEnum.MANUAL_REG) {
            close();
        } else {
            SignInActivity signInActivity = (SignInActivity) (LoginFragment.LoginHost) getActivity();
            signInActivity.onTokenValidated(yoloToken, msisdn, null, null);
        }
    }

    /**
     * Empty marker type; the casts in this class require the host activity to implement it.
     */
    public interface ActivityHost
    {

    }
}
