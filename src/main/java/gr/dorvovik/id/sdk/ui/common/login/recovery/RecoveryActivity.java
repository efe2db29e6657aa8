/*
 * Runs the recovery screen of the sign-in flow. onCreate loads a YoloToken from the SdkRepository
 * and closes at once when the token has no user; otherwise it sets up the close icon, the title
 * and a RecoveryFragment in the fragment container. When the launching intent carries both of the
 * extras it checks for, onCreate reads two string values from it, shows loading and passes them to
 * updateRecoveryData with a RecoveryResultCallback. openOtpScreen builds OtpArguments from a
 * contact and the token's user, then starts OTPActivity. goBack returns the token through
 * SignInFlow.finishWithResult. Both rely on the yoloToken field, which onCreate must set before
 * either runs.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.x0_2;

import app.base2.BaseActivity;

import callbacks.RecoveryResultCallback;

import checks.ContactChecks;

import clicks.CloseClickListener;

import com.bumptech.glide.d;

import data.SdkRepository;

import gr.dorvovik.id.sdk.core.flow.signin.SignInFlow;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.common.validation.phone.OTPActivity;
import gr.dorvovik.id.sdk.ui.common.validation.phone.OTPActivity$ArrayOutOfBoundsException;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;

import yl.ObfuscationHelper;

import otp.OtpArguments;

import screens.RecoveryFragment;

import text.StringUtils;

/**
 * The Recovery screen For SDK.
 *
 */
public final class RecoveryActivity extends BaseActivity {

    // Cache of views looked up by id.
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public static final int DEFAULT_STATE = 0;

    // YoloToken Object.
    public YoloToken yoloToken;

    // Hands the token back to the sign-in flow.
    public final void goBack() {
        try {
            SignInFlow flow;
            YoloToken token;
            if (Integer.parseInt("0") != 0) {
                flow = null;
                token = null;
            } else {
                flow = SignInFlow.getInstance(this);
                token = yoloToken;
            }
            // flow is never null here, because Integer.parseInt("0") is 0 and the else branch
            // always assigns it; the token passes through unchanged even when it is null.
            flow.finishWithResult(token, null, this);
        } catch (RecoveryActivity$Exception e) {
        }
    }

    /**
     * super.onBackPressed is never called, so on any other screen the press is consumed and the
     * activity stays open.
     */
    @Override
    public final void onBackPressed() {
        // onBackPressed, if the Activity that is presented on the screen is a SuccessScreenRecoveryActivity, You call goBack() method.
        if ((Object) this instanceof SuccessScreenRecoveryActivity) {
            goBack();
        }
    }

    /**
     * The order matters: the layout is set and the token is loaded before super.onCreate. Without
     * a user in the token, super.onCreate runs and then the activity finishes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initState is always 0, so the else branch runs: it sets the layout, makes state "33" and
        // makes contentStep 8, which is non-zero and lets the repository lookup below run.
        int initState = Integer.parseInt("0");
        int hiddenVisibility = 8;
        int titleStep = 13;
        SdkRepository missingRepository = null;
        String state;
        RecoveryActivity activity;
        int contentStep;
        if (initState != 0) {
            state = "0";
            activity = null;
            contentStep = 13;
        } else {
            // The layout must be in place before any findCachedViewById call, or every lookup
            // returns null.
            setContentView(gr.dorvovik.cosmotetv.android.R.layout.activity_recovery);
            state = "33";
            activity = this;
            contentStep = 8;
        }
        SdkRepository repository;
        if (contentStep != 0) {
            // Resetting state to "0" is what lets the next check load the token from this
            // repository.
            repository = (SdkRepository) androidx.fragment.app.h_2.b(activity).E;
            state = "0";
        } else {
            repository = null;
        }
        if (Integer.parseInt(state) == 0) {
            this.yoloToken = repository.getToken();
        }
        YoloToken currentToken = this.yoloToken;
        // Without a user in the token the screen closes right away.
        if ((currentToken == null ? null : currentToken.getUser()) == null) {
            // Android requires super.onCreate even on an activity that finishes immediately;
            // skipping it makes the framework throw SuperNotCalledException.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        View closeView = (AppCompatImageView) findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.close);
        boolean isSuccessScreen = (Object) this instanceof SuccessScreenRecoveryActivity;
        int hasRecoveryExtra = 0;
        // 0 is View.VISIBLE and 8 (hiddenVisibility) is View.GONE, so the close icon shows only on
        // the success screen and takes no space elsewhere.
        closeView.setVisibility(isSuccessScreen ? 0 : hiddenVisibility);
        (Integer.parseInt("0") != 0 ? null
                : (AppCompatImageView) findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.close))
                .setOnClickListener(new CloseClickListener(this, 4));
        int titleState = Integer.parseInt("0");
        int extraStep = 9;
        boolean defaultIsPhone = true;
        String step;
        TextView titleView;
        int titleRes;
        if (titleState != 0) {
            step = "0";
            titleView = null;
            titleRes = 1;
        } else {
            // titleStep becomes 9, so the next block sets the title text and fetches the fragment
            // manager; step "5" is reset to "0" there.
            titleView = (TextView) findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
            step = "5";
            titleStep = 9;
            titleRes = gr.dorvovik.cosmotetv.android.R.string.recovery_title;
        }
        x0_2 fragmentManager;
        if (titleStep != 0) {
            titleView.setText(titleRes);
            fragmentManager = N();
            step = "0";
        } else {
            fragmentManager = null;
        }
        androidx.fragment.app.a_2 transaction;
        int containerId;
        // step is "0" at this point, so the transaction is always built on fragmentManager with
        // the fragment_container id, not the fallback of 1.
        if (Integer.parseInt(step) != 0) {
            transaction = null;
            containerId = 1;
        } else {
            transaction = new androidx.fragment.app.a_2(fragmentManager);
            containerId = gr.dorvovik.cosmotetv.android.R.id.fragment_container;
        }
        transaction.m(containerId, new RecoveryFragment(), null);
        transaction.e();
        Intent intent = getIntent();
        int hasFirstExtra;
        // hasFirstExtra is 1 only when an intent exists and contains the first key; a missing
        // intent or a missing key both give 0.
        if (intent != null) {
            int seed = ObfuscationHelper.seed();
            if (intent.hasExtra(ObfuscationHelper.decode(seed * 3 % seed == 0 ? "PJMBF"
                    : ObfuscationHelper.decode("03>8`kn>ke\"qqu~ttt\u007fs.y.+t,27ji1```b?9b:", 86), 4))) {
                hasFirstExtra = 1;
            } else {
                hasFirstExtra = 0;
            }
        } else {
            hasFirstExtra = 0;
        }
        // The recovery update runs only when both extras are present; with either one missing, the
        // screen simply shows the fragment.
        if (hasFirstExtra != 0) {
            Intent checkIntent = getIntent();
            if (checkIntent != null) {
                int seed = ObfuscationHelper.seed();
                if (checkIntent.hasExtra(ObfuscationHelper.decode(seed * 5 % seed == 0 ? "K_XSK[MY^FBPD"
                        : ObfuscationHelper.decode(">d>jh:9h#lttw> puq5{/--0),qtww's#p|~", 38), 2585))) {
                    hasRecoveryExtra = 1;
                }
            }
            if (hasRecoveryExtra != 0) {
                Intent extrasIntent = getIntent();
                int firstSeed;
                int firstDivisor;
                int firstFactor;
                if (Integer.parseInt("0") != 0) {
                    firstSeed = 1;
                    firstDivisor = 1;
                    firstFactor = 1;
                } else {
                    firstSeed = ObfuscationHelper.seed();
                    firstDivisor = firstSeed;
                    firstFactor = 2;
                }
                String extraKey;
                if (firstSeed * firstFactor % firstDivisor != 0) {
                    extraKey = ObfuscationHelper.decode("j?99?66#<++! ;#-(-6%%*.m#{{\"|~v*z/xt", 41);
                } else {
                    extraKey = "IQTEO";
                }
                String keyState;
                if (Integer.parseInt("0") != 0) {
                    keyState = "0";
                } else {
                    extraKey = ObfuscationHelper.decode(extraKey, 29);
                    extraStep = 15;
                    keyState = "21";
                }
                String extraValue;
                Activity source;
                if (extraStep != 0) {
                    // getStringExtra yields null if the extra exists but does not hold a String,
                    // and that null is passed on as the third argument.
                    extraValue = extrasIntent.getStringExtra(extraKey);
                    source = this;
                    keyState = "0";
                } else {
                    extraValue = null;
                    source = null;
                }
                Intent recoveryIntent;
                int secondSeed;
                int secondDivisor;
                if (Integer.parseInt(keyState) != 0) {
                    recoveryIntent = null;
                    secondSeed = 1;
                    secondDivisor = 1;
                } else {
                    recoveryIntent = source.getIntent();
                    secondSeed = ObfuscationHelper.seed();
                    secondDivisor = secondSeed;
                }
                String recoveryKey;
                if (secondSeed * 5 % secondDivisor != 0) {
                    recoveryKey = ObfuscationHelper.decode("jh>t'&z&hw$+~g\u007f\u007f+-bifdby07onmmo8d;nd", 93);
                } else {
                    recoveryKey = "QAFIQM[STHLZN";
                }
                // This value is the contact that gets classified below; like the first one, it may
                // be null if the stored extra is not a String.
                String recoveryValue = recoveryIntent.getStringExtra(
                        Integer.parseInt("0") == 0 ? ObfuscationHelper.decode(recoveryKey, 3) : recoveryKey);
                try {
                    // Loading is shown before the request starts; the result goes to
                    // RecoveryResultCallback(this, 5).
                    showLoading();
                    boolean isPhone = Integer.parseInt("0") == 0 ? StringUtils.isPhoneNumber(recoveryValue) : defaultIsPhone;
                    String emailValue = ContactChecks.isEmail(recoveryValue) ? recoveryValue : null;
                    // The two checks are independent: a value that passes both is sent as both
                    // email and phone, and one that passes neither is sent with both set to null.
                    String phoneValue = !isPhone ? null : recoveryValue;
                    (Integer.parseInt("0") == 0 ? (SdkRepository) androidx.fragment.app.h_2.b(this).E : missingRepository)
                            .updateRecoveryData(emailValue, phoneValue, extraValue, new RecoveryResultCallback(this, 5));
                } catch (RecoveryActivity$Exception e) {
                }
            }
        }
    }

    // Opens the OTP screen for the given contact.
    public final void openOtpScreen(String contact, boolean isEmail) {
        // mi is always 0, so flow comes from SignInFlow.getInstance and token is the field loaded
        // in onCreate.
        int mi = Integer.parseInt("0");
        Reference emptyReference = null;
        SignInFlow flow;
        YoloToken token;
        if (mi != 0) {
            flow = null;
            token = null;
        } else {
            flow = SignInFlow.getInstance(this);
            token = yoloToken;
        }
        // The intent is built on the Context held by flow.contextReference, not on this activity;
        // if that reference has been cleared, get() returns null.
        Intent intent = new Intent((Context) flow.contextReference.get(), OTPActivity.class);
        OtpArguments arguments = new OtpArguments();
        // An email contact sets email with validationType 9; any other contact is treated as a
        // phone number, setting msisdn with validationType 8.
        if (isEmail) {
            try {
                arguments.email = contact;
            } catch (OTPActivity$ArrayOutOfBoundsException e) {
            }
            try {
                arguments.validationType = 9;
            } catch (OTPActivity$ArrayOutOfBoundsException e) {
            }
        } else {
            try {
                arguments.msisdn = contact;
            } catch (OTPActivity$ArrayOutOfBoundsException e) {
            }
            try {
                arguments.validationType = 8;
            } catch (OTPActivity$ArrayOutOfBoundsException e) {
            }
        }
        // token must be non-null here; onCreate finishes early when the token or its user is
        // missing, so the screen had both when it was created.
        User user = token.getUser();
        try {
            arguments.user = user;
        } catch (OTPActivity$ArrayOutOfBoundsException e) {
        }
        // The arguments are attached to the intent as the result of d.h(arguments), under a key
        // computed at runtime, and the activity is then started from the same referenced Context.
        int seed = ObfuscationHelper.secondarySeed();
        intent.putExtra(ObfuscationHelper.decodeIndexed(3,
                seed * 4 % seed == 0 ? "LPUYWINO"
                        : ObfuscationHelper.decode("(+dahgldnm`mnbfdk=y{wtq!|v\u007fqsq-},\u007fj7`1c", 78)),
                d.h(arguments));
        ((Context) (Integer.parseInt("0") == 0 ? flow.contextReference : emptyReference).get()).startActivity(intent);
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and caches only non-null results,
     * so an id absent from the layout is looked up again on every call and keeps returning null.
     */
    public final View findCachedViewById(int id) {
        try {
            LinkedHashMap cache = this.viewCache;
            View v = (View) cache.get(id);
            if (v != null) {
                return v;
            }
            v = findViewById(id);
            if (v != null) {
                cache.put(id, v);
                return v;
            }
        } catch (RecoveryActivity$Exception e) {
        }
        return null;
    }

}
