/*
 * Hosts the screens of an authorization flow in one container view. It starts with
 * AuthStartFragment and swaps in the next screen each time a step's listener callback calls one of
 * the show methods. Those methods first store the current msisdn and asset response in activity
 * fields, then copy their arguments into the new fragment's public fields before handing it on.
 * Phone checks leave this activity: startOtpValidation launches OTPActivity for a result under
 * requestCode, and onActivityResult turns the reply into the authPending and authSuccess flags.
 * onResume, which Android runs after onActivityResult when the activity returns to the front,
 * shows a pending screen or a success modal from those flags and then clears them.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.x0_2;

import authstart.AuthStartFragment;
import authstart.AuthStartListener;

import base.ActivityCallback;
import app.base2.BaseActivity;
import chooserole.ChooseRoleFragment;
import chooserole.ChooseRoleListener;

import com.bumptech.glide.e_2;

import contact.ContactStepFragment;
import contact.ContactStepListener;

import extrasearch.ExtraSearchFragment;
import extrasearch.ExtraSearchListener;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiAddAssetResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiAddAssetResponseModel;
import gr.dorvovik.id.sdk.core.enumeration.AuthorizationProcessType;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.ui.common.validation.phone.OTPActivity;
import gr.dorvovik.id.sdk.ui.common.validation.phone.OTPActivityException;
import gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser.AuthChooseLegalRepOrServUserFragmentException;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1_contact.AuthStep1ContactFragmentException;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search.AuthStep1ExtraSearchFragmentException;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.AuthStep2FragmentException;

import helper.ActivityHelper;

import java.util.LinkedHashMap;

import yl.ObfuscationHelper;

import otp.OtpArguments;

import pending.PendingAuthFragment;
import pending.PendingAuthListener;

import steptwo.StepTwoFragment;
import steptwo.StepTwoListener;

import views.ViewUtils;
/**
 * Implements the six listener interfaces so each flow fragment can call back into this activity;
 * the fields below are the state those callbacks and the lifecycle methods share.
 */
public final class AuthorizationActivity extends BaseActivity implements AuthStartListener, ContactStepListener,
        ExtraSearchListener, ChooseRoleListener, StepTwoListener, PendingAuthListener {
    public static final int DEFAULT_STATE;
    /**
     * Set by onActivityResult when the OTP screen returns RESULT_OK without a true success extra;
     * onResume reads it, shows PendingAuthFragment and clears it.
     */
    public boolean authPending;
    /**
     * Set only when the OTP reply carries a true success extra; onResume shows the success modal
     * for it and clears it, and onActivityResult never leaves both flags true at once.
     */
    public boolean authSuccess;
    /**
     * Last msisdn passed into a show method or startOtpValidation; showOtpOrStepTwo reads it back
     * when building its next screen, while showContactStep leaves it unchanged.
     */
    public String msisdn;
    /**
     * Latest add-asset response; showExtraSearch and startOtpValidation set it from their
     * parameter and then pass this field on to the next screen.
     */
    public ApiAddAssetResponse assetResponse;
    /**
     * 1001 links startActivityForResult in startOtpValidation to the matching check in
     * onActivityResult; replies under any other code leave both flags untouched.
     */
    public final int requestCode;
    /**
     * Tag given to the start fragment when onCreate places it in the container.
     */
    public final String containerTag;
    public final String secondaryTag;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Both tags are computed once per instance here, so containerTag already holds its value when
     * onCreate uses it.
     */
    public AuthorizationActivity() {
        new LinkedHashMap<>();
        requestCode = 1001;
        int seed = ObfuscationHelper.seed();
        containerTag = ObfuscationHelper.decrypt(46,
                seed * 3 % seed == 0 ? ""
                : ObfuscationHelper.decrypt(19, ""));
        int secondSeed = ObfuscationHelper.seed();
        secondaryTag = ObfuscationHelper.decrypt(3, secondSeed * 4 % secondSeed != 0 ? ObfuscationHelper.decrypt(42, "") : "");
    }

    @Override
    public final void closeFlow() {
        ActivityHelper.onFlowClosed(this);
        finish();
    }

    /**
     * Chooses the next screen from the add-asset response: when its askMore flag equals
     * Boolean.TRUE the user sees StepTwoFragment, otherwise the flow goes straight to the OTP
     * check. For example, a null assetResponse, a response with no inner model, or askMore false
     * all lead to startOtpValidation with the same five arguments.
     */
    public final void showAskMoreStep(AuthorizeFormInput formInput, String headerTitle, String msisdn,
            ApiAddAssetResponse assetResponse, AuthorizationProcessType authorizationType) {
        String lastGuard = "";
        if (Integer.parseInt("") == 0) {
            // Kept on the activity so later steps can reuse the number.
            this.msisdn = msisdn;
        }
        this.assetResponse = assetResponse;
        Integer.parseInt("");
        int step = 0;
        boolean askMore;
        ApiAddAssetResponseModel response;
        // The two null checks make a missing response count as askMore false instead of throwing.
        if (assetResponse != null && (response = assetResponse.getResponse()) != null) {
            askMore = ViewUtils.areEqual(response.getAskMore(), Boolean.TRUE);
        } else {
            askMore = false;
        }
        if (askMore) {
            // The new fragment gets headerTitle, msisdn, assetResponse, formInput and
            // authorizationType through its public fields, so each value is in place before the
            // fragment is passed to the a_2 object.
            StepTwoFragment fragment = new StepTwoFragment();
            int check = Integer.parseInt("");
            String guard = "";
            int offset;
            String nextGuard;
            if (check != 0) {
                offset = 8;
                nextGuard = "";
                fragment = null;
            } else {
                try {
                    fragment.headerTitle = headerTitle;
                } catch (AuthStep2FragmentException ignored) {}
                offset = 9;
                nextGuard = "";
            }
            if (offset != 0) {
                try {
                    fragment.msisdn = msisdn;
                } catch (AuthStep2FragmentException ignored) {}
                nextGuard = "";
                offset = 0;
            } else {
                offset += 14;
            }
            if (Integer.parseInt(nextGuard) != 0) {
                offset += 12;
            } else {
                try {
                    fragment.assetResponse = assetResponse;
                } catch (AuthStep2FragmentException ignored) {}
                offset += 2;
                nextGuard = "";
            }
            if (offset != 0) {
                try {
                    fragment.formInput = formInput;
                } catch (AuthStep2FragmentException ignored) {}
                nextGuard = "";
            } else {
                step = offset + 6;
            }
            if (Integer.parseInt(nextGuard) != 0) {
                step += 11;
                guard = nextGuard;
            } else {
                try {
                    fragment.authorizationProcess = authorizationType;
                } catch (AuthStep2FragmentException ignored) {}
                step += 4;
            }
            // An a_2 object built from the result of N() receives the fragment and
            // R.id.fragment_container; the m, c(null) and e() sequence below is the same one the
            // other show methods use.
            androidx.fragment.app.a_2 transaction;
            if (step != 0) {
                x0_2 fragmentManager = N();
                transaction = new androidx.fragment.app.a_2(fragmentManager);
            } else {
                lastGuard = guard;
                transaction = null;
            }
            int containerId;
            if (Integer.parseInt(lastGuard) != 0) {
                containerId = 1;
                fragment = null;
            } else {
                containerId = R.id.fragment_container;
            }
            transaction.m(containerId, fragment, null);
            transaction.c(null);
            transaction.e();
        } else {
            // The screen is skipped and the same form, title, msisdn, response and process type go
            // to the OTP launch.
            startOtpValidation(formInput, headerTitle, msisdn, assetResponse, authorizationType);
        }
    }

    /**
     * Decides between OTP and step two from the caller's expanded flag: only a value equal to
     * Boolean.TRUE starts the OTP check, and any other value builds a StepTwoFragment. Both
     * activity fields are updated first, and each branch then reads msisdn back from the field.
     */
    public final void showOtpOrStepTwo(Boolean expanded, AuthorizeFormInput formInput, String headerTitle,
            ApiAddAssetResponse assetResponse, AuthorizationProcessType authorizationType, String msisdn) {
        String lastGuard = "";
        int check = Integer.parseInt("");
        String guard = "";
        int step;
        String nextGuard;
        if (check != 0) {
            step = 12;
            nextGuard = "";
        } else {
            nextGuard = "";
            step = 15;
        }
        int offset = 0;
        if (step != 0) {
            // Stored before branching so startOtpValidation and the step-two fragment both see
            // this call's response.
            this.assetResponse = assetResponse;
            nextGuard = "";
            step = 0;
        } else {
            step += 6;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            step += 8;
        } else {
            step += 15;
        }
        if (step != 0) {
            this.msisdn = msisdn;
        }
        if (ViewUtils.areEqual(expanded, Boolean.TRUE)) {
            // Passes this.msisdn, which the lines above set from the parameter, so both paths use
            // the same number.
            startOtpValidation(formInput, headerTitle, this.msisdn, assetResponse, authorizationType);
        } else {
            // Gets the same five fields as in showAskMoreStep, except that msisdn comes from the
            // activity field.
            StepTwoFragment fragment = new StepTwoFragment();
            String stepGuard;
            int fieldStep;
            if (Integer.parseInt("") != 0) {
                stepGuard = "";
                fragment = null;
                fieldStep = 14;
            } else {
                try {
                    fragment.headerTitle = headerTitle;
                } catch (AuthStep2FragmentException ignored) {}
                fieldStep = 9;
                stepGuard = "";
            }
            int position;
            if (fieldStep != 0) {
                String currentMsisdn = this.msisdn;
                try {
                    fragment.msisdn = currentMsisdn;
                } catch (AuthStep2FragmentException ignored) {}
                stepGuard = "";
                position = 0;
            } else {
                position = fieldStep + 14;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                position += 14;
            } else {
                try {
                    fragment.assetResponse = assetResponse;
                } catch (AuthStep2FragmentException ignored) {}
                position += 10;
                stepGuard = "";
            }
            if (position != 0) {
                try {
                    fragment.formInput = formInput;
                } catch (AuthStep2FragmentException ignored) {}
                stepGuard = "";
            } else {
                offset = position + 7;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                offset += 15;
                guard = stepGuard;
            } else {
                try {
                    fragment.authorizationProcess = authorizationType;
                } catch (AuthStep2FragmentException ignored) {}
                offset += 2;
            }
            androidx.fragment.app.a_2 transaction;
            if (offset != 0) {
                x0_2 fragmentManager = N();
                transaction = new androidx.fragment.app.a_2(fragmentManager);
            } else {
                lastGuard = guard;
                transaction = null;
            }
            int containerId;
            if (Integer.parseInt(lastGuard) != 0) {
                containerId = 1;
                fragment = null;
            } else {
                containerId = R.id.fragment_container;
            }
            transaction.m(containerId, fragment, null);
            transaction.c(null);
            transaction.e();
        }
    }

    /**
     * Records msisdn and assetResponse on the activity and shows ChooseRoleFragment with only
     * headerTitle set; the number and response stay on the activity fields and are not copied to
     * this fragment.
     */
    public final void showLegalRepOrServiceUser(String headerTitle, String msisdn, ApiAddAssetResponse assetResponse) {
        String lastGuard = "";
        int check = Integer.parseInt("");
        String guard = "";
        String nextGuard;
        int step;
        if (check != 0) {
            nextGuard = "";
            step = 12;
        } else {
            this.msisdn = msisdn;
            step = 2;
            nextGuard = "";
        }
        int offset = 0;
        if (step != 0) {
            this.assetResponse = assetResponse;
            nextGuard = "";
            step = 0;
        } else {
            step += 4;
        }
        ChooseRoleFragment fragment;
        if (Integer.parseInt(nextGuard) != 0) {
            step += 11;
            fragment = null;
        } else {
            fragment = new ChooseRoleFragment();
            step += 7;
            nextGuard = "";
        }
        if (step != 0) {
            try {
                fragment.headerTitle = headerTitle;
            } catch (AuthChooseLegalRepOrServUserFragmentException ignored) {}
            nextGuard = "";
        } else {
            offset = step + 13;
            fragment = null;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            offset += 7;
            guard = nextGuard;
        } else {
            offset += 12;
        }
        androidx.fragment.app.a_2 transaction;
        if (offset != 0) {
            x0_2 fragmentManager = N();
            transaction = new androidx.fragment.app.a_2(fragmentManager);
        } else {
            lastGuard = guard;
            transaction = null;
        }
        int containerId;
        if (Integer.parseInt(lastGuard) != 0) {
            fragment = null;
            containerId = 1;
        } else {
            containerId = R.id.fragment_container;
        }
        // Unlike the other show methods, this one calls j with a trailing 1 instead of m; the
        // c(null) and e() calls that follow match theirs.
        transaction.j(containerId, fragment, null, 1);
        transaction.c(null);
        transaction.e();
    }

    /**
     * Stores msisdn and assetResponse, then shows ExtraSearchFragment with the title and the
     * stored response; the number is kept only on the activity.
     */
    public final void showExtraSearch(String headerTitle, String msisdn, ApiAddAssetResponse assetResponse) {
        String lastGuard = "";
        int check = Integer.parseInt("");
        String guard = "";
        int step;
        String nextGuard;
        if (check != 0) {
            step = 4;
            nextGuard = "";
        } else {
            this.msisdn = msisdn;
            step = 13;
            nextGuard = "";
        }
        int offset = 0;
        if (step != 0) {
            this.assetResponse = assetResponse;
            nextGuard = "";
            step = 0;
        } else {
            step += 11;
        }
        ExtraSearchFragment fragment;
        if (Integer.parseInt(nextGuard) != 0) {
            step += 7;
            fragment = null;
        } else {
            fragment = new ExtraSearchFragment();
            step += 9;
            nextGuard = "";
        }
        if (step != 0) {
            try {
                fragment.headerTitle = headerTitle;
            } catch (AuthStep1ExtraSearchFragmentException ignored) {}
            nextGuard = "";
        } else {
            offset = step + 8;
            fragment = null;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            offset += 10;
            guard = nextGuard;
        } else {
            // Read back from the field set at the top of this method, so it equals the
            // assetResponse parameter.
            ApiAddAssetResponse currentResponse = this.assetResponse;
            try {
                fragment.assetResponse = currentResponse;
            } catch (AuthStep1ExtraSearchFragmentException ignored) {}
            offset += 8;
        }
        androidx.fragment.app.a_2 transaction;
        if (offset != 0) {
            x0_2 fragmentManager = N();
            transaction = new androidx.fragment.app.a_2(fragmentManager);
        } else {
            lastGuard = guard;
            transaction = null;
        }
        int containerId;
        if (Integer.parseInt(lastGuard) != 0) {
            containerId = 1;
            fragment = null;
        } else {
            containerId = R.id.fragment_container;
        }
        transaction.m(containerId, fragment, null);
        transaction.c(null);
        transaction.e();
    }

    /**
     * Shows ContactStepFragment with the title, response and process type. Unlike
     * showContactStepWithMsisdn, it neither sets the fragment's msisdn nor changes the activity's
     * msisdn field.
     */
    public final void showContactStep(String headerTitle, ApiAddAssetResponse assetResponse,
            AuthorizationProcessType authorizationType) {
        String lastGuard = "";
        if (Integer.parseInt("") == 0) {
            // Only the response is stored on the activity here; msisdn keeps whatever an earlier
            // step saved.
            this.assetResponse = assetResponse;
        }
        int check = Integer.parseInt("");
        String guard = "";
        int step;
        String nextGuard;
        ContactStepFragment fragment;
        if (check != 0) {
            step = 7;
            nextGuard = "";
            fragment = null;
        } else {
            fragment = new ContactStepFragment();
            nextGuard = "";
            step = 12;
        }
        int offset = 0;
        if (step != 0) {
            try {
                fragment.headerTitle = headerTitle;
            } catch (AuthStep1ContactFragmentException ignored) {}
            nextGuard = "";
            step = 0;
        } else {
            step += 13;
            fragment = null;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            step += 6;
            guard = nextGuard;
        } else {
            try {
                fragment.assetResponse = assetResponse;
            } catch (AuthStep1ContactFragmentException ignored) {}
            step += 4;
        }
        if (step != 0) {
            try {
                fragment.authorizationProcess = authorizationType;
            } catch (AuthStep1ContactFragmentException ignored) {}
        } else {
            offset = step + 6;
            lastGuard = guard;
        }
        androidx.fragment.app.a_2 transaction;
        if (Integer.parseInt(lastGuard) != 0) {
            offset += 14;
            transaction = null;
        } else {
            x0_2 fragmentManager = N();
            transaction = new androidx.fragment.app.a_2(fragmentManager);
            offset += 11;
        }
        int containerId;
        if (offset != 0) {
            containerId = R.id.fragment_container;
        } else {
            containerId = 1;
            fragment = null;
        }
        transaction.m(containerId, fragment, null);
        transaction.c(null);
        transaction.e();
    }

    /**
     * Shows the same screen as showContactStep, but also stores msisdn on the activity and passes
     * it to the fragment after the title, response and process type.
     */
    public final void showContactStepWithMsisdn(String headerTitle, String msisdn, ApiAddAssetResponse assetResponse,
            AuthorizationProcessType authorizationType) {
        String lastGuard = "";
        int check = Integer.parseInt("");
        String guard = "";
        String nextGuard;
        int step;
        if (check != 0) {
            step = 15;
            nextGuard = "";
        } else {
            this.assetResponse = assetResponse;
            nextGuard = "";
            step = 5;
        }
        int offset = 0;
        if (step != 0) {
            this.msisdn = msisdn;
            nextGuard = "";
            step = 0;
        } else {
            step += 8;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            step += 10;
        } else {
            step += 10;
            nextGuard = "";
        }
        ContactStepFragment fragment;
        if (step != 0) {
            fragment = new ContactStepFragment();
            nextGuard = "";
            step = 0;
        } else {
            step += 6;
            fragment = null;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            step += 5;
            fragment = null;
        } else {
            try {
                fragment.headerTitle = headerTitle;
            } catch (AuthStep1ContactFragmentException ignored) {}
            step += 8;
            nextGuard = "";
        }
        if (step != 0) {
            try {
                fragment.assetResponse = assetResponse;
            } catch (AuthStep1ContactFragmentException ignored) {}
            nextGuard = "";
            step = 0;
        } else {
            step += 4;
        }
        if (Integer.parseInt(nextGuard) != 0) {
            step += 11;
            guard = nextGuard;
        } else {
            try {
                fragment.authorizationProcess = authorizationType;
            } catch (AuthStep1ContactFragmentException ignored) {}
            step += 8;
        }
        if (step != 0) {
            try {
                fragment.msisdn = msisdn;
            } catch (AuthStep1ContactFragmentException ignored) {}
        } else {
            offset = step + 12;
            lastGuard = guard;
        }
        androidx.fragment.app.a_2 transaction;
        if (Integer.parseInt(lastGuard) != 0) {
            offset += 10;
            transaction = null;
        } else {
            x0_2 fragmentManager = N();
            transaction = new androidx.fragment.app.a_2(fragmentManager);
            offset += 4;
        }
        int containerId;
        if (offset != 0) {
            containerId = R.id.fragment_container;
        } else {
            containerId = 1;
            fragment = null;
        }
        transaction.m(containerId, fragment, null);
        transaction.c(null);
        transaction.e();
    }

    // Opens the OTP screen with the collected form data and waits for its result.
    public final void startOtpValidation(AuthorizeFormInput formInput, String headerTitle, String msisdn,
            ApiAddAssetResponse assetResponse, AuthorizationProcessType authorizationType) {
        String lastGuard = "";
        int check = Integer.parseInt("");
        String guard = "";
        int step;
        String nextGuard;
        if (check != 0) {
            step = 10;
            nextGuard = "";
        } else {
            // Both fields are refreshed first so the arguments built below and any later step see
            // this call's values.
            this.assetResponse = assetResponse;
            step = 6;
            nextGuard = "";
        }
        boolean defaultFixed = false;
        if (step != 0) {
            this.msisdn = msisdn;
            nextGuard = "";
            step = 0;
        } else {
            step += 5;
        }
        int secondCheck = Integer.parseInt(nextGuard);
        int offset = 15;
        if (secondCheck != 0) {
            step += 14;
        } else {
            step += 15;
            nextGuard = "";
        }
        if (step != 0) {
            nextGuard = "";
            step = 0;
        } else {
            step += 7;
        }
        int thirdCheck = Integer.parseInt(nextGuard);
        String noPhoneNumber = null;
        Intent intent;
        int authorizationSource;
        if (thirdCheck != 0) {
            step += 9;
            intent = null;
            authorizationSource = 1;
        } else {
            // This value is what OTPActivity receives in arguments.authorizationSource on this
            // path.
            authorizationSource = 4;
            // Explicit intent naming OTPActivity as the screen to start.
            intent = new Intent(this, OTPActivity.class);
            step += 11;
        }
        if (step != 0) {
            // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an OTPActivity already in this
            // task is brought forward instead of a second one being started.
            intent.setFlags(131072);
        } else {
            intent = null;
        }
        OtpArguments arguments = new OtpArguments();
        // Without a form the phone number is null rather than the call failing.
        String phoneNumber = formInput != null ? formInput.getPhoneNumber() : noPhoneNumber;
        try {
            arguments.phoneNumber = phoneNumber;
        } catch (OTPActivityException ignored) {}
        try {
            arguments.authorizationSource = authorizationSource;
        } catch (OTPActivityException ignored) {}
        // fixedNumber is true only when a form exists and its isFixed() returns true; a null form
        // gives false.
        boolean fixedNumber = formInput != null && formInput.isFixed() ? true : defaultFixed;
        try {
            arguments.fixedNumber = fixedNumber;
        } catch (OTPActivityException ignored) {}
        try {
            arguments.form = formInput;
        } catch (OTPActivityException ignored) {}
        if (Integer.parseInt("") != 0) {
            guard = "";
            offset = 9;
        } else {
            try {
                arguments.authorizationProcess = authorizationType;
            } catch (OTPActivityException ignored) {}
        }
        if (offset != 0) {
            // Reads the field set at the start of this method, so it matches the assetResponse
            // parameter.
            ApiAddAssetResponse currentResponse = this.assetResponse;
            try {
                arguments.assetResponse = currentResponse;
            } catch (OTPActivityException ignored) {}
        } else {
            lastGuard = guard;
        }
        if (Integer.parseInt(lastGuard) == 0) {
            try {
                arguments.headerTitle = headerTitle;
            } catch (OTPActivityException ignored) {}
        }
        try {
            // The msisdn parameter is sent alongside the form's own phone number, not derived from
            // it.
            arguments.authMsisdn = msisdn;
        } catch (OTPActivityException ignored) {}
        int seed = ObfuscationHelper.seed();
        // All arguments travel in a single extra whose value is the result of
        // com.bumptech.glide.d.h(arguments).
        intent.putExtra(ObfuscationHelper.decrypt(180, seed * 3 % seed != 0 ? ObfuscationHelper.decrypt(83, "") : ""),
                com.bumptech.glide.d.h(arguments));
        // Started under requestCode so onActivityResult can recognise this reply.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Integer.parseInt("") == 0) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == this.requestCode && resultCode == -1) {
            Boolean success = null;
            Boolean hasResult;
            if (data == null) {
                hasResult = null;
            } else {
                int seed = ObfuscationHelper.altSeed();
                hasResult = data.getBooleanExtra(ObfuscationHelper.unscramble(seed * 2 % seed == 0 ? ""
                        : ObfuscationHelper.decrypt(32, ""), 54), false);
            }
            // hasResult is null only when data is null, so this branch runs for every non-null
            // reply; its boolean value decides nothing further.
            if (hasResult != null) {
                if (data != null) {
                    int seed = ObfuscationHelper.altSeed();
                    success = data.getBooleanExtra(ObfuscationHelper.unscramble(seed * 5 % seed == 0 ? ""
                            : ObfuscationHelper.decrypt(109, ""), 51), false);
                }
                // success has been assigned on this path, because hasResult is non-null only when
                // data is.
                if (success) {
                    authPending = false;
                    authSuccess = true;
                    return;
                }
            }
            // Reached for a null Intent or a false success extra; the user sees the pending screen
            // on the next resume.
            authPending = true;
            authSuccess = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String lastGuard = "";
        int step;
        String guard;
        if (Integer.parseInt("") != 0) {
            step = 4;
            guard = "";
        } else {
            // setContentView runs first so R.id.fragment_container exists in the view tree when
            // the start fragment is placed.
            setContentView(R.layout.sdk_activity_fragment);
            step = 7;
            guard = "";
        }
        AuthStartFragment fragment = null;
        androidx.fragment.app.a_2 transaction;
        if (step != 0) {
            x0_2 fragmentManager = N();
            transaction = new androidx.fragment.app.a_2(fragmentManager);
            step = 0;
        } else {
            step += 12;
            lastGuard = guard;
            transaction = null;
        }
        int containerId;
        AuthStartFragment startFragment;
        if (Integer.parseInt(lastGuard) != 0) {
            step += 12;
            containerId = 1;
            startFragment = null;
        } else {
            containerId = R.id.fragment_container;
            startFragment = new AuthStartFragment();
            step += 6;
        }
        String tag;
        if (step != 0) {
            tag = this.containerTag;
            fragment = startFragment;
        } else {
            tag = null;
        }
        transaction.m(containerId, fragment, tag);
        transaction.e();
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean pending = this.authPending;
        String guard = "";
        AuthorizationActivity activity = null;
        if (pending) {
            // Pending result: PendingAuthFragment goes into R.id.fragment_container with the same
            // m, c(null) and e() calls that the show methods use.
            PendingAuthFragment fragment = new PendingAuthFragment();
            x0_2 fragmentManager;
            if (Integer.parseInt("") != 0) {
                fragment = null;
                fragmentManager = null;
            } else {
                fragmentManager = N();
            }
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.m(R.id.fragment_container, fragment, null);
            transaction.c(null);
            transaction.e();
        }
        if (authSuccess) {
            Resources resources = getResources();
            int step;
            String nextGuard;
            String title;
            androidx.appcompat.app.a_2 owner;
            if (Integer.parseInt("") != 0) {
                step = 8;
                nextGuard = "";
                title = null;
                owner = null;
            } else {
                title = resources.getString(R.string.auth_success_modal_title);
                nextGuard = "";
                owner = this;
                step = 9;
            }
            String message;
            if (step != 0) {
                message = owner.getResources().getString(R.string.auth_success_modal_message);
            } else {
                message = null;
                guard = nextGuard;
            }
            int seed;
            if (Integer.parseInt(guard) != 0) {
                seed = 1;
            } else {
                seed = ObfuscationHelper.altSeed();
                activity = this;
            }
            e_2.T(title, message, activity, ObfuscationHelper.unscramble(seed * 4 % seed != 0 ? ObfuscationHelper.decrypt(71, "") : "", 20),
                    new ActivityCallback(this, 4));
        }
        // Clearing both flags stops the pending screen or the modal from appearing again on a
        // later resume that follows no new OTP reply.
        this.authPending = false;
        authSuccess = false;
    }
}
