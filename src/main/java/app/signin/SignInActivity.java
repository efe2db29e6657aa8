/*
 * Runs the sign-in flow inside one fragment container. onCreate picks the first screen from a
 * sticky list of users, startCase or the prefill fields; after that, host callbacks, chiefly
 * onTokenValidated, push further screens. Each show method builds an argument Bundle, stores the
 * new fragment in currentFragment and commits a transaction with a back-stack entry.
 * BackStackListener then resets currentFragment to whatever the container shows. onBackPressed
 * reads and clears backPressGuard and reverseLoginActive, and chooses between unwinding the stack,
 * going back to a "Login" entry, or finishing and cancelling through SignInManager.
 */
package app.signin;

import app.recover.ForgotPasswordFragment;
import app.recover.RecoverSelectAccountScreen;
import app.ui.signin.LoginAccountInfoScreen;
import app.ui.signin.LoginCredentialsScreen;
import app.ui.signin.LoginScreen;
import app.ui.signin.QrCodeLoginScreen;
import app.base2.BaseActivity;
import app.dialogs.SignInCallback;
import app.dialogs.SignInManager;
import app.login.flow.LoginFlowFragment;
import ui.address.AddressCallback;
import logging2.SdkLogger;
import logging2.StringUtils;
import phonevalidation.PhoneValidationScreen;
import sdk.register.PostRegisterScreen;
import sdk.register.RegisterScreen;
import app.ui.login.SelectLoginEmailScreen;

import dialogs.Dialogs;
import androidx.fragment.app.FragmentTransaction;
import collections.CollectionUtils;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.EmailForRegisterOrRecoverEvent;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity_;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverFragment;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverOptionFragment;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSuggestionsFragment;
import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Implements the host and listener interfaces of the SDK's login, phone-validation, recover and
 * register fragments, so those fragments call back into the methods below. Being abstract, it is
 * started through a concrete subclass.
 */
public abstract class SignInActivity extends BaseActivity implements
        LoginFragment.LoginHost,
        PhoneValidationFragment.ValidationCallbacks,
        RecoverFragment.RecoverHost,
        RecoverOptionFragment.OptionHost,
        RecoverSuggestionsFragment.RecoverSuggestionsHost,
        RecoverSelectAccountFragment.SelectAccountHost,
        RegisterFragment.ActivityHost, LoginFragment.LoginListener{

    /**
     * Passed as "signInText" to LoginScreen in start cases 3 and 4, the prefill case and the
     * default case. Case 5 leaves it out.
     */
    public String

            signInText;
    /**
     * When true, the next back press unwinds toward the first entry instead of stepping back once.
     * onBackPressed clears it after every press, whatever branch it takes.
     */
    public boolean backPressGuard;

    /**
     * Only read by onBackPressed: a logout runs only when this is non-null and reverseLoginActive
     * is also set.
     */
    public YoloToken

            yoloToken;
    /**
     * Chooses the first screen in onCreate: 5 opens LoginScreen with smartLogin, 3 and 4 open
     * LoginScreen with continueImmediately false and true, 1 opens LoginCredentialsScreen, and 2
     * opens RegisterScreen. Null or any other value falls through to the prefill or default case.
     */
    public Integer startCase;
    /**
     * Written by onCreate and every show method, and re-synced by BackStackListener after each
     * back-stack change.
     */
    public Fragment currentFragment;

    public String username;
    /**
     * Checked only after every startCase branch has failed, and then only together with a
     * non-empty username.
     */
    public Boolean shouldPrefillUsername = false;

    /**
     * Set by showReverseLogin, showAutoRegAuth and the QR_CODE_LOGIN flow. While set, a back press
     * unwinds the stack and, with a yoloToken, logs out. onBackPressed clears it afterwards.
     */
    public boolean reverseLoginActive = false;

    /**
     * Shows the first screen and registers BackStackListener. The first screen's entry stays on
     * the back stack, so a count of 1 later means only that screen remains.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);
        ButterKnife.bind(this, getWindow().getDecorView());

        {
            // Removing the sticky event consumes it, so a later creation does not see the same
            // list again.
            ArrayList<User> suggestions = EventBus.getDefault().removeStickyEvent(ArrayList.class);
            if (CollectionUtils.isNotEmpty(suggestions)) {
                // A non-empty list goes straight to the user chooser. The return skips the
                // start-case choice and the BackStackListener registration below.
                onUserChooser(suggestions, null);
                return;
            }
        }


        if (startCase != null && startCase == 5) {
            Bundle args = new Bundle();
            args.putString("username", username);
            args.putBoolean("smartLogin", true);
            Fragment fragment = new LoginScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else if (startCase != null && startCase == 3) {
            Bundle args = new Bundle();
            args.putString("username", username);
            args.putString("signInText", signInText);
            args.putBoolean("continueImmediately", false);
            Fragment fragment = new LoginScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else if (startCase != null && startCase == 4) {
            Bundle args = new Bundle();
            args.putString("username", username);
            args.putString("signInText", signInText);
            args.putBoolean("continueImmediately", true);
            Fragment fragment = new LoginScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else if (startCase != null && startCase == 1) {
            Bundle args = new Bundle();
            args.putString("username", username);
            Fragment fragment = new LoginCredentialsScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else if (startCase != null && startCase == 2) {
            Bundle args = new Bundle();
            args.putString("username", username);
            Fragment fragment = new RegisterScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else if (shouldPrefillUsername && StringUtils.isNotEmpty(username)) {
            Bundle args = new Bundle();
            args.putString("signInText", signInText);
            args.putString("username", username);
            args.putSerializable("shouldPrefillUsername", Boolean.TRUE);
            Fragment fragment = new LoginScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }else {
            Bundle args = new Bundle();
            args.putString("signInText", signInText);
            Fragment fragment = new LoginScreen();
            fragment.setArguments(args);
            currentFragment = fragment;
        }




        // The first entry is named "Login" only when the first screen is a LoginFragment.
        // onBackPressed reads the name at index 0 to decide whether a lone entry means leaving the
        // activity.
        String firstTag = currentFragment instanceof LoginFragment ? "Login" : null;
        SdkLogger.info(MessageFormat.format(
                "Starting the SignInActivity with startCase: {0} and fragment class: {1}",
                startCase, currentFragment.getClass()));
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, currentFragment, null);

        // Putting even the first screen on the back stack is what lets onBackPressed count entries
        // and inspect entry 0.
        fragmentTransaction.addToBackStack(firstTag);

        // A recreated activity keeps the restored fragments and back stack.
        if (savedInstanceState == null)
            fragmentTransaction.commit();
        else
            currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);

        // Registered on every creation that gets here, so currentFragment follows pops as well as
        // commits.
        androidx.fragment.app.FragmentManager listenerManager = getSupportFragmentManager();
        BackStackListener backStackListener = new BackStackListener(this);
        listenerManager.addOnBackStackChangedListener(backStackListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does not handle the new intent in place: it finishes this instance and asks SignInManager to
     * start a fresh sign-in with the same message, login case, forced flag and callback.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        finish();
        SignInManager.getInstance(this);
        final SignInManager signInMananger = SignInManager.INSTANCE;

        SignInManager.getInstance(this);
        // The four values are read before applyLoginCase, so they can be written back after it.
        String signInMessage = signInMananger.signInMessage;
        SignInManager.getInstance(this);
        int mLoginWith = signInMananger.loginCase;
        SignInManager.getInstance(this);
        boolean forceSignin = signInMananger.isTvOrForced();
        SignInManager.getInstance(this);
        SignInCallback caller = signInMananger.getSignInCallback();

        //restore values
        signInMananger.applyLoginCase(mLoginWith);
        // An empty message is not written back, so whatever value applyLoginCase left stays in
        // place.
        if (StringUtils.isNotEmpty(signInMessage))
            signInMananger.signInMessage = signInMessage;
        signInMananger.forceSignIn = forceSignin;
        // Restarts with the callback captured above, so the original caller still receives the
        // outcome.
        signInMananger.startSignIn(caller);


        Log.d("SignInActivity", "onNewIntent ");
    }

    @Override
    public void onResume() {
        super.onResume(); // Always call the superclass method first
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    @Override
    public void onBack() {
    }

    /**
     * Sends a validated token to the next screen. A newbie token always goes to the post-register
     * screen, whatever its flow. Otherwise the token's login flow selects a show method, a dialog
     * or finish().
     */
    @Override
    public void onTokenValidated(YoloToken t, String phoneNumber, String pin, User user){
        if (t.isNewbie()){
            Log.e("Flow","NewbieFragment");
            showAutoRegAuth(t);
        }else {
            Log.d("SignInActivity", "FlowSelected " + t.getLoginFlow());
            switch (t.getLoginFlow()){
                case LOGIN:
                    // Falls back to the account email when the token's user has no username.
                    if (StringUtils.isNotEmpty(t.getUser().getUsername()))
                        showUsernameFragment(t.getUser().getUsername());
                    else
                        showUsernameFragment(t.getUser().getEmail());
                    break;
                case SMS_SENT:
                    // A passed-in user with a username gets validationCase 3 with that user.
                    // Otherwise the phone code screen opens with validationCase 1, no username and
                    // no masking.
                    if(user != null && !StringUtils.isNullOrEmpty(user.getUsername()))
                        showPhoneValidation(phoneNumber, user);
                    else
                        showPhoneCodeValidation(null, phoneNumber, 1, false);
                    break;
                case MANUAL_REG:
                    // MANUAL_REG keeps the pin but marks the identity as not an MSISDN.
                    // CONFLICT_MANUAL_REG below also drops the pin. REG and REG_AUTH keep the pin
                    // and mark the identity as an MSISDN.
                    showRegistration(phoneNumber, pin, LoginFlowsEnum.MANUAL_REG, false);
                    break;
                case CONFLICT_MANUAL_REG:
                    showRegistration(phoneNumber, null, LoginFlowsEnum.CONFLICT_MANUAL_REG, false);
                    break;
                case REG:
                    showRegistration(phoneNumber, pin, LoginFlowsEnum.REG, true);
                    break;
                case REG_AUTH:
                    showRegistration(phoneNumber, pin, LoginFlowsEnum.REG_AUTH, true);
                    break;
                case AUTO_REG_AUTH:
                    showAutoRegAuth(t);
                    break;
                case LOGIN_OR_HIJACK: {
                    // The phone number handed to LoginFlowFragment is the token user's username,
                    // not the phoneNumber argument.
                    String msisdn = t.getUser().getUsername();

                    androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right);
                    Bundle args = new Bundle();
                    args.putString("pin", pin);
                    args.putSerializable("flow", LoginFlowsEnum.LOGIN_OR_HIJACK);
                    args.putString("phoneNumber", msisdn);
                    Fragment fragment = new LoginFlowFragment();
                    fragment.setArguments(args);
                    currentFragment = fragment;
                    fragmentTransaction.replace(R.id.fragment_container, fragment, null);

                    fragmentTransaction.addToBackStack(null);

                    fragmentTransaction.commit();
                    break;
                }
                case SELECT_USER:
                    onUserChooser(t.getLoginSuggestions(), phoneNumber);
                    break;
                case RLC_REVERSE_LOGIN:
                    showReverseLogin(t.getUser(), phoneNumber, pin, t.getLoginFlow(), t);
                    break;
                case CONFIRM_REVERSE_LOGIN:
                    showReverseLogin(t.getUser(), phoneNumber, pin, t.getLoginFlow(), t);
                    break;
                case REPEAT_REG:
                    // Shows a message and stays on the current screen; no fragment is pushed.
                    Dialogs.showMessage(getString(R.string.pending_email_confirmation_title),
                            getString(R.string.pending_email_confirmation_message), this);
                    break;
                case OTHER:
                    // OTHER, YOLO_LOGIN and any flow not listed all close the activity.
                    finish();
                    break;
                case YOLO_LOGIN:
                    finish();
                    break;
                case QR_CODE_LOGIN: {
                    // Counts as a reverse login, so a back press from the QR screen unwinds the
                    // stack. The fragment gets an empty argument Bundle.
                    reverseLoginActive = true;
                    androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right);
                    Bundle args = new Bundle();
                    Fragment fragment = new QrCodeLoginScreen();
                    fragment.setArguments(args);
                    currentFragment = fragment;
                    fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                    fragmentTransaction.addToBackStack(null);

                    fragmentTransaction.commit();
                    break;
                }
                default:
                    finish();
                    break;
            }
        }
    }


    /**
     * Uses add rather than replace, so the previous fragment stays in the container beneath the
     * credentials screen. Uses the no-fade slide animations.
     */
    public void showUsernameFragment(String identity){
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right_no_fade, R.anim.slide_out_left_no_fade,
                R.anim.slide_in_left_no_fade, R.anim.slide_out_right_no_fade);
        Bundle args = new Bundle();
        args.putString("username", identity);
        Fragment fragment = new LoginCredentialsScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .add(R.id.fragment_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    @Override
    public void onLoginSuggestions(UserWithLoginSuggestions data, String phoneNumber, int viewCase) {
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    @Override
    public void onServices(UserWithLoginSuggestions data, ServicesData sd) {
    }

    /**
     * Also called from onCreate with a sticky list and a null phone number. The list is stored as
     * a Serializable under "suggestions".
     */
    @Override
    public void onUserChooser(ArrayList<User> suggestions, String phoneNumber) {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putSerializable("suggestions", suggestions);
        args.putString("phoneNumber", phoneNumber);
        Fragment fragment = new SelectLoginEmailScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Sends one back press through the dispatcher. Only if the back stack then holds no entries
     * does it finish the activity and cancel the sign-in in SignInManager.
     */
    public final void exitWhenStackEmpty() {
        getOnBackPressedDispatcher().onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

            finish();
            SignInManager.getInstance(this);
            SignInManager.INSTANCE.cancelSignIn();
        }

    }

    /**
     * The email is both posted as a sticky event and put in the extras, so the next activity can
     * read either. This activity finishes right after starting it.
     */
    public void showEmailValidation(String email) {
        EventBus.getDefault().postSticky(new EmailForRegisterOrRecoverEvent(email));
        Intent i = new Intent(this, EmailValidationActivity_.class);
        i.putExtra("title", R.string.sdk_recover_account_title);
        i.putExtra("text", getString(R.string.email_validation_title, email));
        i.putExtra("email", email);
        i.putExtra("goToHomeVisible",true);
        // A negative request code means no result is delivered back, so this works as a plain
        // start.
        startActivityForResult(i, -1, null);
        finish();
    }

    /**
     * validationCase is fixed at 3 and the user is passed as a Serializable. Like
     * showUsernameFragment, it adds on top of the current fragment instead of replacing it.
     */
    public void showPhoneValidation(String msisdn, User other){
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right_no_fade, R.anim.slide_out_left_no_fade,
                R.anim.slide_in_left_no_fade, R.anim.slide_out_right_no_fade);
        Bundle args = new Bundle();
        args.putSerializable("user", other);
        args.putString("phoneNumber", msisdn);
        args.putInt("validationCase", 3);
        args.putBoolean("isFixed",false);
        Fragment fragment = new PhoneValidationScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .add(R.id.fragment_container, fragment);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * The caller sets validationCase and masking. onTokenValidated passes case 1 with a null
     * username. Adds on top of the current fragment.
     */
    public void showPhoneCodeValidation(String username, String msisdn,
                                        int validationCase, boolean maskNumber) {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right_no_fade, R.anim.slide_out_left_no_fade,
                R.anim.slide_in_left_no_fade, R.anim.slide_out_right_no_fade);
        Bundle args = new Bundle();
        args.putBoolean("maskNumber", maskNumber);
        args.putString("phoneNumber", msisdn);
        args.putString("username", username);
        args.putInt("validationCase", validationCase);
        args.putBoolean("isFixed",false);
        Fragment fragment = new PhoneValidationScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    public void showRecoverAccount(String username) {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putString("username", username);
        Fragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * fromMainScreen travels as "recoverIdFromMainScreen" so the account selection screen knows
     * its origin.
     */
    public  void showRecoverSuggestions(String email, ArrayList<RecoverSuggestion> suggestions, boolean fromMainScreen){
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putSerializable("suggestions", suggestions);
        args.putString("username", email);
        args.putBoolean("recoverIdFromMainScreen", fromMainScreen);
        Fragment fragment = new RecoverSelectAccountScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * identity is stored under "username" even when it is a phone number, and fromMsisdn tells
     * which. The pin may be null, as in CONFLICT_MANUAL_REG.
     */
    public void showRegistration(String identity, String pin, LoginFlowsEnum from, boolean fromMsisdn){
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putString("username", identity);
        args.putBoolean("isMSISDN", fromMsisdn);
        args.putString("pin", pin);
        args.putSerializable("flow", from);
        SignInManager.getInstance(this);
        // The TV flag comes from the static field on SignInManager, read after getInstance.
        args.putBoolean("isTV", SignInManager.isTvDevice);
        Fragment fragment = new RegisterScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Marks reverse login active before committing, so the next back press unwinds the stack and
     * may log out.
     */
    public void showReverseLogin(User user, String phoneNumber, String pin, LoginFlowsEnum caller, YoloToken token){
        reverseLoginActive = true;
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putSerializable("flow", caller);
        args.putSerializable("user", user);
        args.putString("phone", phoneNumber);
        args.putString("pin", pin);
        args.putSerializable("yoloToken", token);
        Fragment fragment = new LoginAccountInfoScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Also marks reverse login active. The post-register screen receives only the token.
     */
    public void showAutoRegAuth(YoloToken token){
        reverseLoginActive = true;
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle args = new Bundle();
        args.putSerializable("yoloToken", token);
        Fragment fragment = new PostRegisterScreen();
        fragment.setArguments(args);
        currentFragment = fragment;
        fragmentTransaction
                .replace(R.id.fragment_container, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Handles back in three ways. A guard or active reverse login sends one dispatcher back press
     * per entry beyond the first. A lone entry either exits, if named "Login", or becomes a fresh
     * "Login" LoginFragment. Any other count steps back once through exitWhenStackEmpty.
     */
    @Override
    public void onBackPressed() {
        refreshFragments();
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backPressGuard || reverseLoginActive){
            // Starting at 1 leaves one entry: with 4 entries the dispatcher is asked 3 times.
            for(int i = 1; i < backStackEntryCount; i++)
                getOnBackPressedDispatcher().onBackPressed();
        }else if ( backStackEntryCount == 1){
            if("Login".equals( getSupportFragmentManager().getBackStackEntryAt(0).getName()))
                exitWhenStackEmpty();
            else {
                // Popping immediately empties the stack before the new LoginFragment is pushed.
                // Because that entry is named "Login", the next back press with one entry exits.
                getSupportFragmentManager().popBackStackImmediate();
                androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = new LoginFragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment, null)
                        .addToBackStack("Login")
                        .commit();
            }
        }else
            exitWhenStackEmpty();

        // Runs after the stack handling, then both flags are cleared, so the logout happens at
        // most once for each reverse-login session.
        if (reverseLoginActive && yoloToken != null) {
            SignInManager.getInstance(this);
            SignInManager.INSTANCE.logout(new LogoutCallback(this));
        }
        backPressGuard = false;
        reverseLoginActive = false;
    }

/**
 * Forwards to onTokenValidated with a null pin, so registration and LOGIN_OR_HIJACK screens get no
 * pin from this path.
 */
@Override
public void onTokenValidatedWithUser(YoloToken t, String phoneNumber, User user) {
    onTokenValidated(t,phoneNumber,null,user);
}

}
