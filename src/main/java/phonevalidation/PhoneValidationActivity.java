/*
 * Swaps the screen in fragment_container as the hosted fragment reports results through
 * ValidationCallbacks. The first screen is a PhoneValidationScreen, which can be followed by an
 * email chooser or the login flow. currentFragment is reassigned every time a fragment is placed
 * in the container. phoneNumber, user, validationCase and fixedNumber are read in onCreate to
 * build the first fragment's arguments, so they need their values before then. The activity ends
 * with RESULT_OK, carrying either the user and optional consent data or a CLOSE_ACTIVITY flag.
 */
package phonevalidation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.base2.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;

import helpers.ActivityHelper;

import java.util.ArrayList;

import app.login.flow.LoginFlowFragment;

import authflow.PinAuthorizer;

import app.ui.login.SelectLoginEmailScreen;

import app.dialogs.SignInManager;

/**
 * Phone Validation Activity that hosts a PhoneValidationFragment
 * When the given phoneNumber of the user is validated, it handles the navigation to the next
 * screens according to the responses given.
 * Finishes with Activity.RESULT_OK when it is done.
 */
public abstract class PhoneValidationActivity extends BaseActivity implements PhoneValidationFragment.ValidationCallbacks {

    public Fragment currentFragment;
    public String phoneNumber;
    public User user;
    /**
     * Selects the OTP reader that onCreate gives to the validation fragment: 4, 5, or any other
     * value.
     */
    public int validationCase;
    public boolean fixedNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sdk_activity_phone_validation);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int defaultCase = PhoneValidationScreen.DEFAULT_VALIDATION_CASE;
        Bundle arguments = new Bundle();
        // These keys match those read back in PhoneValidationScreen.onCreate. The screen's
        // username and maskNumber keys are not set here, so those fields are left unset.
        arguments.putSerializable("user", this.user);
        arguments.putBoolean("isFixed", this.fixedNumber);
        arguments.putString("phoneNumber", this.phoneNumber);
        arguments.putInt("validationCase", this.validationCase);
        Fragment fragment = new PhoneValidationScreen();
        fragment.setArguments(arguments);
        this.currentFragment = fragment;
        transaction.replace(R.id.fragment_container, fragment, null);
        // commit only schedules the transaction, but the fragment object already exists, so the
        // cast and the otpReader assignment below act on it directly.
        transaction.commit();
        // Case 4 reads OTPs through PinAuthorizer, case 5 through ActivityHelper and every other
        // case through SignInManager. In each case the singleton is obtained with this activity
        // before its static instance field is read.
        if (this.validationCase == 4) {
            PhoneValidationFragment validationFragment = (PhoneValidationFragment)this.currentFragment;
            PinAuthorizer.getInstance(this);
            validationFragment.otpReader = PinAuthorizer.INSTANCE;
        } else if (this.validationCase == 5) {
            PhoneValidationFragment validationFragment = (PhoneValidationFragment)this.currentFragment;
            ActivityHelper.getInstance(this);
            validationFragment.otpReader = ActivityHelper.instance;
        } else {
            PhoneValidationFragment validationFragment = (PhoneValidationFragment)this.currentFragment;
            SignInManager.getInstanceAndRefresh(this);
            validationFragment.otpReader = SignInManager.INSTANCE;
        }

        // SignInManager is refreshed again on every path before its isTvDevice flag is read. On a
        // TV device the window pans instead of resizing when the soft keyboard opens.
        SignInManager.getInstanceAndRefresh(this);
        if (SignInManager.isTvDevice) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onUserChooser(ArrayList<User> suggestions, String phoneNumber) {
        // Replaces the current screen with the email chooser and passes it the suggested users and
        // the phone number. No back stack entry is added.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int companion = SelectLoginEmailScreen.DEFAULT_MODE;
        Bundle arguments = new Bundle();
        arguments.putSerializable("suggestions", suggestions);
        arguments.putString("phoneNumber", phoneNumber);
        Fragment fragment = new SelectLoginEmailScreen();
        fragment.setArguments(arguments);
        this.currentFragment = fragment;
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onLoginSuggestions(UserWithLoginSuggestions suggestions, String pin, int validationCase) {
        Log.e("UserWithLoginSuggestion", "PhoneValidationActivity");
        // The suggestions object itself is not forwarded. LoginFlowFragment gets only the
        // validation case, the PIN and this activity's phoneNumber field.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so the new screen slides in
        // from the right while the old one slides out to the left.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        int companion = LoginFlowFragment.STATE_INITIAL;
        Bundle arguments = new Bundle();
        arguments.putInt("validationCase", validationCase);
        arguments.putString("pin", pin);
        arguments.putString("phoneNumber", this.phoneNumber);
        Fragment fragment = new LoginFlowFragment();
        fragment.setArguments(arguments);
        this.currentFragment = fragment;
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onServices(UserWithLoginSuggestions suggestions, ServicesData servicesData) {
        // The servicesData parameter is not used. Consent data comes from suggestions and is added
        // only when isShowConsent is true, so a caller may receive USER without CONSENT.
        Intent intent = new Intent();
        intent.putExtra("USER", suggestions.getUser());
        if (suggestions.isShowConsent()) {
            intent.putExtra("CONSENT", suggestions.getServicesData());
        }

        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onBack() {
        // Backing out still reports RESULT_OK. The caller tells this apart from a finished login
        // by the CLOSE_ACTIVITY extra, since no USER extra is set.
        Intent intent = new Intent();
        intent.putExtra("CLOSE_ACTIVITY", true);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onTokenValidated(YoloToken token, String pin, String phoneNumber, User user) {
    }

    @Override
    public void onTokenValidatedWithUser(YoloToken token, String pin, User user) {
    }
}
