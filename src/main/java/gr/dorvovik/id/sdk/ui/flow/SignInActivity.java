/*
 * Hosts the sign-in flow in one activity and switches its screens as fragments in a single
 * container. Intent extras pick the first screen in onCreate. Flow results then arrive at
 * onFlowSelected, which turns each LoginFlowsEnum value into a fragment transaction, a
 * confirmation dialog, another activity or finish(). The static fragment, current,
 * reverseLoginPending and emailFlowPending fields are shared across instances. onBackPressed reads
 * the two pending flags to decide how far to unwind, then clears them. A back stack entry named
 * "Login", added by onCreate and onBackPressed, is how back handling recognises the login screen
 * when it is the only entry.
 */
package gr.dorvovik.id.sdk.ui.flow;

import actions.FlowDialogListener;
import actions.OnClickAction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.base2.BaseActivity;
import collections.CollectionUtils;

import confirm.FlowConfirmListener;

import deviceauth.CancelableCall;

import di.AppComponent;

import dialogs.LocpushLog;

import emailflow.EmailFragment;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.flow.signin.FlowSelectionService;
import gr.dorvovik.id.sdk.core.models.EmailForRegisterOrRecoverEvent;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.core.service.AcceptRejectViewModel;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity;
import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthActivity;
import gr.dorvovik.id.sdk.ui.flow.signin.FinalStepAutoRegActivity;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.ManualRegFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.PhoneInputFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.QrCodeLoginFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.ReverseLoginFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.SignInCallbacks;
import gr.dorvovik.id.sdk.ui.flow.signin.WhatIsDorvovikIdFragment;

import helpers.ChildFinder;
import helpers.ClearAssociationsContinuation;
import helpers.Log2;

import hijack.UsernameFragment;

import inject.SdkInjector;

import otp.AcceptRejectOption;
import otp.OtpRequest;

import recovery.ReadMapContinuation;
import recovery.RecoverFragment;
import recovery.RecoverIdFragment;

import registration.PendingLoginFragment;
import registration.ReadMessageContinuation;
import registration.RegistrationFragment;

import suggestions.SuggestionsFragment;

import validation.InputValidator;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Every fragment transaction in this class targets the container id 2131428168 and is pushed on
 * the back stack, so back undoes one screen at a time. Methods that use add leave the earlier
 * fragment in place beneath the new one; methods that use replace swap it out.
 */
public class SignInActivity extends BaseActivity implements SignInCallbacks, AcceptRejectOption, ReadMapContinuation, ReadMessageContinuation, CancelableCall {
    /**
     * onCreate assigns the newest instance here and nothing in this class clears it, so it can
     * still point at an activity that has finished.
     */
    public static SignInActivity current;
    /**
     * Holds the last fragment handed to a transaction; onCreate and each show method overwrite it
     * before committing. onBackPressed never updates it, so after a pop it still names the
     * fragment that was removed.
     */
    private static Fragment fragment;
    /**
     * Filled from the SHOULD_PREFILL_TAG extra, default false; only onCreate's fallback branch
     * reads it, together with a non-blank username.
     */
    public Boolean shouldPrefill = false;
    public AcceptRejectViewModel sdkService;
    public SDKConfiguration sdkConfiguration;
    /**
     * Set by start case 6 and by the reverse-login and QR flows. While it is set, back unwinds to
     * the first entry and may resume the flow service. Being static, it is shared by every
     * instance.
     */
    public static boolean reverseLoginPending = false;
    /**
     * Set by showEmailRegisterFragment so that back leaves the whole email flow in one press
     * instead of step by step.
     */
    public static boolean emailFlowPending = false;
    public YoloToken yoloToken;
    /**
     * From the START_CASE_TAG extra; a null or unmatched value falls through to the default login
     * screen.
     */
    public Integer startCase;
    public String username;

    public static Fragment getFragment() {
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // With more than one entry and WhatIsDorvovikIdFragment last, only the default back runs.
        // The flag reset at the end is skipped, so pending flags stay set.
        int x = getSupportFragmentManager().getFragments().size();
        // getFragments lists the fragments currently added, so a fragment placed with add over
        // another one, as showWhatIsDorvovikId does, appears last here and the plain back removes
        // only it.
        if(x > 1 && getSupportFragmentManager().getFragments().get(x - 1) instanceof WhatIsDorvovikIdFragment) {
            super.onBackPressed();
            return;
        }
        prepareBackNavigation();
        FragmentManager fm = getSupportFragmentManager();
        // The back stack entries, with the one in transition. For example, two entries with one in
        // transition gives 3.
        int count2 = fm.getBackStackEntryCount();
        // Either flag sends the user straight back to the first entry. Example: a count2 of 4 runs
        // the loop for i = 1, 2 and 3, which makes three back calls and leaves one entry.
        if(emailFlowPending || reverseLoginPending) {
            int i = 1;
            for(i = 1; i < count2; i++) {
                super.onBackPressed();
            }
        } else if(count2 == 1) {
            FragmentManager fm1 = getSupportFragmentManager();
            // count2 == 1, so the first entry exists (it may be the one in transition).
            FragmentManager.BackStackEntry firstEntry = fm1.getBackStackEntryAt(0);
            // Only entries added for a LoginFragment carry the name "Login", so an unnamed entry
            // goes to the else branch even when it shows a login-like screen.
            if("Login".equals(firstEntry.getName())) {
                super.onBackPressed();
                FragmentManager fm2 = getSupportFragmentManager();
                int x2 = fm2.getBackStackEntryCount();
                // When the pop empties the stack, the activity finishes and the flow service's
                // cancel runs. If entries remain, the activity stays open.
                if(x2 == 0) {
                    finish();
                    FlowSelectionService.getInstance(this).cancel();
                }
            } else {
                // The single entry is another screen, for example the registration fragment of
                // start case 2. Back pops it and pushes a fresh LoginFragment named "Login", so a
                // second back takes the branch above and finishes.
                FragmentManager fm3 = getSupportFragmentManager();
                fm3.popBackStack();
                FragmentManager fm4 = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm4.beginTransaction();
                fragmentTransaction.replace(2131428168, new LoginFragment(), null);
                fragmentTransaction.addToBackStack("Login");
                fragmentTransaction.commit();
            }
        } else{
            // With zero or several entries, the default back pops one; only a stack emptied by
            // that pop finishes the activity.
            super.onBackPressed();

            FragmentManager fm2 = getSupportFragmentManager();
            int x2 = fm2.getBackStackEntryCount();
            if(x2 == 0) {
                finish();
                FlowSelectionService.getInstance(this).cancel();
            }
        }


        // This has to run before the resets below, because it tests reverseLoginPending, which
        // they clear.
        if(reverseLoginPending && yoloToken != null) {
            FlowSelectionService.getInstance(this).resume(new androidx.media3.exoplayer.k_2());
        }
        // Both flags are cleared after every back press that gets this far, so the next back press
        // behaves step by step again unless a flow sets them again.
        reverseLoginPending = false;
        emailFlowPending = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give null here; an extra of another type would throw ClassCastException
        // on the casts.
        startCase = (Integer) getIntent().getSerializableExtra("START_CASE_TAG");
        Integer messageId = (Integer) getIntent().getSerializableExtra("MESSAGE_ID_TAG");
        username = getIntent().getStringExtra("USERNAME_TAG");
        shouldPrefill = getIntent().getBooleanExtra("SHOULD_PREFILL_TAG", false);
        // The layout is set before any transaction, so the container exists when fragments are
        // placed in it.
        setContentView(2131624416);
        AppComponent appComponent = SdkInjector.getComponent(this);
        sdkConfiguration = (SDKConfiguration) appComponent.configurationProvider.get();
        sdkService = (AcceptRejectViewModel) appComponent.serviceProvider.get();
        // current is assigned before any branch can return, so even the suggestions path leaves
        // this instance reachable.
        current = this;
        ArrayList suggestionsExtra = (ArrayList) lc.d_2.b().k(ArrayList.class);
        // A non-empty list bypasses the start cases entirely: suggestions become the first screen
        // with no phone, and the rest of onCreate is skipped. On a restore, nothing is committed.
        if (CollectionUtils.isNotEmpty(suggestionsExtra)) {
            if (savedInstanceState == null) showSuggestionsFragment(null, suggestionsExtra);
            return;
        }
        // Each check tests for null first, because startCase is an Integer and == against an int
        // unboxes it, which would throw on null. Example: start case 4 gives
        // LoginFragment.newInstance(username, false, false, true).
        if (startCase != null && startCase == 5) {
            fragment = LoginFragment.newInstance(username, false, true, false);
        } else if (startCase != null && startCase == 3) {
            fragment = LoginFragment.newInstance(username, false, false, false);
        }else if (startCase != null && startCase == 4) {
            fragment = LoginFragment.newInstance(username, false, false, true);
        } else if (startCase != null && startCase == 1) {
            fragment = PhoneInputFragment.newInstance(username);
        } else if(startCase != null && startCase == 2){
            fragment = RegistrationFragment.newInstance(null, username,null, false, false);
        } else if(startCase != null && startCase == 6){
            // Start case 6 builds its own transaction with an unnamed entry and returns, so the
            // shared code below never runs for it. On a restore, the flag and the static fragment
            // are still set; only the commit is skipped.
            reverseLoginPending= true;
            PendingLoginFragment d = new PendingLoginFragment();
            d.initialValue = null;
            fragment = d;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
            fragmentTransaction.replace(2131428168, fragment, null);


            fragmentTransaction.addToBackStack(null);
            if (savedInstanceState == null) fragmentTransaction.commit();
            return;
        } else{
            // Fallback for null or other cases. For example, with shouldPrefill true and username
            // "ann", the login screen gets the username and true. A blank username instead passes
            // null and false.
            if(shouldPrefill && ClearAssociationsContinuation.isNotBlank(username))
                fragment = LoginFragment.newInstance(username, true, false, false);
            else
                fragment = LoginFragment.newInstance(null, false, false, false);
        }

        MessageFormat.format("Starting the SignInActivity with startCase: {0} and fragment class: {1}", startCase, fragment.getClass());
        Log2.trace();
        // After recreation the FragmentManager restores its own back stack, so committing again
        // would stack a second copy of the first screen.
        if (savedInstanceState != null) return;
        FragmentManager m = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = m.beginTransaction();


        fragmentTransaction.replace(2131428168, fragment, null);

        // Naming the entry "Login" here is what the single-entry branch of onBackPressed matches.
        fragmentTransaction.addToBackStack(fragment instanceof LoginFragment ? "Login" : null);
        fragmentTransaction.commit();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        finish();
        FlowSelectionService flowService = FlowSelectionService.getInstance(this);
        FlowSelectionService currentService = FlowSelectionService.getInstance(this);
        boolean compactFlow = FlowSelectionService.compactFlow || currentService.compactFlowRequested;
        flowService.restartFlow(FlowSelectionService.getInstance(this).callback, FlowSelectionService.getInstance(this).getRequest(), compactFlow);
        Log.d("SignInActivity", "onNewIntent ");
    }

    @Override
    public void showPhoneFragment(String username) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);
        fragment = PhoneInputFragment.newInstance(username);
        fragmentTransaction.add(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Same as showPhoneFragment, but with no custom animations.
     */
    public void addPhoneFragment(String username) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragment = PhoneInputFragment.newInstance(username);
        fragmentTransaction.add(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    /**
     * Builds a scenario 2 OTP request with this activity passed as the last argument to the
     * factory. retry always starts false.
     */
    public void showOtpFragment(String username, String phone, String message, boolean flowStarted) {
        OtpRequest request = new OtpRequest();
        request.verifySource = flowStarted;
        request.message = message;
        request.username = username;
        request.phone = phone;
        request.scenario = 2;
        request.retry = false;
        fragment = SdkInjector.createOtpFragment(request, FlowSelectionService.getInstance(this), this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);
        fragmentTransaction.add(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void showEmailRegisterFragment(String email) {
        // Returns before touching the flag or committing when the activity is already finishing.
        if(isFinishing()) return;
        // The flag is set before the transaction, so a back press from the email screen unwinds
        // all entries.
        emailFlowPending = true;
        lc.d_2.b().e(new EmailForRegisterOrRecoverEvent(email));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        fragment = EmailFragment.newInstance(getString(2132017691, email), 2132018681, email, Boolean.TRUE);
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * PARAM_USERNAME is put explicitly as null; showRecoverWithUsername builds the same fragment
     * with a real value.
     */
    public void showRecoverFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        RecoverFragment f = new RecoverFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_USERNAME", null);
        f.setArguments(args);
        fragment = f;
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * ManualRegFragment gets an empty argument bundle rather than none.
     */
    public void showManualRegFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        Fragment f;
        f = new ManualRegFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        fragment = f;
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * The message argument is stored as the request's phone and no message is set.
     * onFlowSelected's SMS_SENT branch passes the phone number in that slot, with scenario 1 and a
     * null username.
     */
    public void showSmsFragmentWithCase(String username, int scenario, String message, boolean verifySource) {
        OtpRequest request = new OtpRequest();
        request.verifySource = verifySource;
        request.username = username;
        request.phone = message;
        request.scenario = scenario;
        request.retry = false;
        fragment = SdkInjector.createOtpFragment(request, FlowSelectionService.getInstance(this), this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);

        fragmentTransaction.add(2131428168, fragment, null);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * finish() right after startActivity removes this screen from the task, so back from the
     * validation screen does not return here.
     */
    public void showEmailValidation(String email){
        lc.d_2.b().e(new EmailForRegisterOrRecoverEvent(email));
        Intent i = new Intent(this, EmailValidationActivity.class);
        i.putExtra("TITLE", 2132018796);
        i.putExtra("TEXT", getString(2132017688, email));
        i.putExtra("EMAIL", email);
        i.putExtra("HOME", true);
        startActivity(i);
        finish();
    }

    /**
     * Differs from showEmailValidation only in the title and text resources used.
     */
    public void showEmailRecoverValidation(String email){
        lc.d_2.b().e(new EmailForRegisterOrRecoverEvent(email));
        Intent i = new Intent(this, EmailValidationActivity.class);
        i.putExtra("TITLE", 2132018684);
        i.putExtra("TEXT", getString(2132017692, email));
        i.putExtra("EMAIL", email);
        i.putExtra("HOME", true);
        startActivity(i);
        finish();
    }

    @Override
    public void showSmsFragment(String phone, User user) {
        OtpRequest request = new OtpRequest();
        request.user = user;
        request.phone = phone;
        request.scenario = 3;
        request.retry = false;
        fragment = SdkInjector.createOtpFragment(request, FlowSelectionService.getInstance(this), this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);

        fragmentTransaction.add(2131428168, fragment, null);

        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }


    /**
     * The suggestions list is passed as a Serializable; fromMainScreen is forwarded as
     * PARAM_RECOVER_ID_FROM_MAINSCREEN.
     */
    public void showRecoverIdFragment(String phone, ArrayList suggestions, boolean fromMainScreen) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        Fragment f;
        f = new RecoverIdFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_USERNAME", phone);
        args.putBoolean("PARAM_RECOVER_ID_FROM_MAINSCREEN", fromMainScreen);
        args.putSerializable("PARAM_SUGGESTIONS", suggestions);
        f.setArguments(args);
        fragment = f;
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

     @Override
     public void onSignInDismissed() {

     }

     /**
      * Uses add, so the previous screen stays beneath. compactFlow is read from the static field
      * after obtaining the service instance.
      */
     public void showFlowFragment(String phone, String message, LoginFlowsEnum flow, boolean verifyOwner) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        FlowSelectionService.getInstance(this);
        fragment = RegistrationFragment.newInstance(flow, phone, message, verifyOwner, FlowSelectionService.compactFlow);
        fragmentTransaction.add(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Resets the flow service before building the screen. Despite the method name, it pushes a
     * RegistrationFragment with no flow, phone or message.
     */
    public void showDefaultLoginFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        FlowSelectionService.reset(this);
        fragment = RegistrationFragment.newInstance(null, null, null, false, FlowSelectionService.compactFlow);
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showRecoverWithUsername(String username) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        Fragment f;
        f = new RecoverFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_USERNAME", username);
        f.setArguments(args);
        fragment = f;
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void showWhatIsDorvovikId()  {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The configuration picks between two animation sets; the fragment is added on top either
        // way, which is the case onBackPressed's first check handles.
        if(sdkConfiguration.getWhatIsDorvovikIdPopupFromBottom()){
            fragmentTransaction.setCustomAnimations(2130772031, 2130772021, 2130772033, 2130772043);
        } else {
            fragmentTransaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);
        }
        Fragment f;
        f = new WhatIsDorvovikIdFragment();
        fragment = f;
        fragmentTransaction.add(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Static, and it leaves the sign-in activity open beneath FinalStepAutoRegActivity. Token,
     * phone and both Boolean flags travel as extras.
     */
    public static void startFinalStepAutoReg(SignInActivity activity, String phone, String token, Boolean emailFlow, Boolean retryScreen) {
        lc.d_2.b().h(activity.sdkService);
        Intent i = new Intent(activity, FinalStepAutoRegActivity.class);
        i.putExtra("EMAIL_FLOW", emailFlow);
        i.putExtra("RETRY_SCREEN", retryScreen);
        i.putExtra("TOKEN", token);
        i.putExtra("MSISDN", phone);
        activity.startActivity(i);
    }

    @Override
    public void onYoloTokenReady(YoloToken yoloToken, String pin, User user) {
        onFlowSelected(yoloToken, pin, null, user);
    }

    @Override
    public void onFlowSelected(YoloToken yoloTokenResponse, String phone, String message, User user) {
        LoginFlowsEnum nextFlow = yoloTokenResponse.getLoginFlow();
        Log.d("SignInActivity", "FlowSelected " + nextFlow);
        // Switching on a null flow would throw NullPointerException; the log line above still
        // prints it first.
        switch (yoloTokenResponse.getLoginFlow()) {
            case SMS_SENT:
                // A missing user or blank username falls back to the scenario 1 OTP screen with no
                // username.
                if (user != null && !ClearAssociationsContinuation.isBlank(user.getUsername())) {
                    showSmsFragment(phone, user);
                }else showSmsFragmentWithCase(null, 1, phone, false);
                break;
            case AUTO_REG_AUTH:
                Log.e("FinishLogin", "finishLoginWithoutFinishSignInActivity");

                // finishLogin gets null as its second argument, and this branch does not finish
                // the activity.
                FlowSelectionService.getInstance(this).finishLogin(yoloTokenResponse, null);

                // The null check comes first, so getServicesInfo is only called on existing
                // services data; either case stores true under sdk_lean_no_services.
                if (yoloTokenResponse.getServicesData() == null || yoloTokenResponse.getServicesData().getServicesInfo().isEmpty()) {
                    ChildFinder.putBoolean(this, "sdk_lean_no_services", true);
                }
                break;
            case LOGIN_OR_HIJACK:
                // The username goes into PARAM_PHONE and the message into PARAM_PIN; a null user
                // would throw here.
                String hijackUsername = yoloTokenResponse.getUser().getUsername();
                LoginFlowsEnum hijackFlow = LoginFlowsEnum.LOGIN_OR_HIJACK;
                // the transaction runs on this sign-in screen
                FragmentManager hijackManager = getSupportFragmentManager();
                FragmentTransaction hijackTransaction = hijackManager.beginTransaction();
                hijackTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
                UsernameFragment usernameFragment = new UsernameFragment();
                Bundle hijackArgs = new Bundle();
                hijackArgs.putString("PARAM_PIN", message);
                hijackArgs.putString("PARAM_PHONE", hijackUsername);
                hijackArgs.putSerializable("PARAM_FLOW", hijackFlow);
                usernameFragment.setArguments(hijackArgs);
                fragment = usernameFragment;
                hijackTransaction.replace(2131428168, fragment, null);
                hijackTransaction.addToBackStack(null);
                hijackTransaction.commit();
                break;
            case SELECT_USER:
                showSuggestionsFragment(phone, yoloTokenResponse.getLoginSuggestions());
                break;
            // REG and REG_AUTH both open the confirmation dialog with messageOwner true;
            // MANUAL_REG below passes false.
            case REG:
                showFlowDialog(phone, message, nextFlow, true);
                break;
            case REG_AUTH:
                showFlowDialog(phone, message, nextFlow, true);
                break;
            case CONFIRM_REVERSE_LOGIN:
            // Both reverse-login flows share one screen; the actual flow value and the whole token
            // are passed in the arguments.
            case RLC_REVERSE_LOGIN:
                User reverse_user = yoloTokenResponse.getUser();
                nextFlow = yoloTokenResponse.getLoginFlow();
                // Setting the flag makes the next back press unwind to the first entry and clear
                // it.
                reverseLoginPending = true;
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
                fragment = new ReverseLoginFragment();
                Bundle args = new Bundle();
                args.putSerializable("PARAM_USER", reverse_user);
                args.putString("PARAM_PHONE", phone);
                args.putString("PARAM_PIN", message);
                args.putSerializable("PARAM_FLOW", nextFlow);
                args.putSerializable("PARAM_YOLO", yoloTokenResponse);
                fragment.setArguments(args);
                fragmentTransaction.replace(2131428168, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case QR_CODE_LOGIN:
                // Sets the same flag as reverse login; the fragment gets an empty argument bundle.
                reverseLoginPending = true;
                FragmentManager fm1 = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1 = fm1.beginTransaction();
                fragmentTransaction1.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
                fragment = new QrCodeLoginFragment();
                Bundle args1 = new Bundle();
                fragment.setArguments(args1);
                fragmentTransaction1.replace(2131428168, fragment, null);
                fragmentTransaction1.addToBackStack(null);
                fragmentTransaction1.commit();
                break;
            case LOGIN:
                // The username is preferred; the email is used only when the username is blank.
                if (ClearAssociationsContinuation.isNotBlank(yoloTokenResponse.getUser().getUsername())) {
                    showPhoneFragment(yoloTokenResponse.getUser().getUsername());
                } else {
                    showPhoneFragment(yoloTokenResponse.getUser().getEmail());
                }
                break;
            case MANUAL_REG:
                showFlowDialog(phone, message, nextFlow, false);
                break;
            case CONFLICT_MANUAL_REG:
                // Goes straight to the registration screen with no confirmation dialog, and the
                // message is dropped (passed as null).
                showFlowFragment(phone, null, nextFlow, false);
                break;
            case REPEAT_REG:
                String token = yoloTokenResponse.getAccessToken();
                String description = getString(2132018453);
                Boolean retry = true;
                // Defaults are the first description and retry true. Example: phone null leaves
                // retry true; a phone that InputValidator accepts switches the description and
                // sets retry to false for OnClickAction.
                if(phone != null && InputValidator.isValid(phone)){
                    description = getString(2132018455);
                    retry = false;
                }
                LocpushLog.showDialog(getString(2132018454), description, getString(2132017441), getString(2132018452), this, null, new OnClickAction(this, phone, token, retry));
                break;
            default:
                // Any flow value not listed above closes the sign-in screen.
                finish();
                break;
        }
    }


    @Override
    public void onSuggestionsLoaded(UserWithLoginSuggestions suggestions) {

    }

    @Override
    public void showSuggestionsFragment(String phone, ArrayList suggestions) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(2130772028, 2130772035, 2130772025, 2130772038);
        SuggestionsFragment f;
        f = new SuggestionsFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_PHONE", phone);
        args.putSerializable("PARAM_SUGGESTIONS", suggestions);
        f.setArguments(args);
        fragment = f;
        fragmentTransaction.replace(2131428168, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCompleted(boolean createdEmailProfile){
        Log2.trace();
    }

    @Override
    public void onPhoneChanged(String phone) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onDeviceAuthorized(DeviceAuthActivity.AuthMode deviceAuthMode) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    public void showFlowDialog(String phone, String myPin, LoginFlowsEnum loginFlow, boolean messageOwner) {
        // Both branches hand the same five values to their listener; only the dialog call and the
        // listener class depend on the static compactFlow flag.
        FlowSelectionService.getInstance(this);
        if (FlowSelectionService.compactFlow) {
            com.google.protobuf.C_2.z(this, getString(2132018888, phone), getString(2132018870), getString(2132018880), new FlowConfirmListener(this, phone, myPin, loginFlow, messageOwner));
        }
        else {
            LocpushLog.showDialog(getString(2132017984), getString(2132018680, phone), getString(2132018682), getString(2132018779), this, null, new FlowDialogListener(this, phone, myPin, loginFlow, messageOwner));
        }
    }

}
