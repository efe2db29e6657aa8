/*
 * Sets up a phone-number OTP validation screen from the Intent that starts it. onCreate reads a
 * JSON extra, parses it into a VerificationRequest, reads a boolean extra into launchedFromFlow,
 * and picks a Presenter based on the request's type. It then builds a fragment through
 * OTPModule.factory from the request, the presenter and an OTPActivityListener wrapping this
 * activity, and places it in the fragment container. The steps must run in this order because the
 * fragment is built from the fields assigned earlier in onCreate.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.x0_2;

import app.base2.BaseActivity;
import com.bumptech.glide.d;

import factory.PresenterFactory;

import fragment.OTPFragmentFactory;

import gr.dorvovik.id.sdk.core.flow.signin.SignInPresenterFactory;

import java.util.LinkedHashMap;
import java.util.Objects;

import otp.OTPActivityListener;
import otp.OTPModule;
import otp.Presenter;
import otp.VerificationRequest;

import provider.PresenterProvider;

import sdk.SdkInstance;

import session.SessionHelper;

import yl.ObfuscationHelper;

import supplier.PresenterSupplier;

public final class OTPActivity extends BaseActivity {

    public static SdkInstance currentInstance;
    public static final SessionHelper sessionHelper;

    static {
        // If the SessionHelper constructor throws OTPActivity$ArrayOutOfBoundsException, the
        // exception is swallowed and sessionHelper stays null for the life of the class, so any
        // code reading it has to allow for null.
        SessionHelper helper = null;
        try {
            helper = new SessionHelper();
        } catch (OTPActivity$ArrayOutOfBoundsException ignored) {
        }
        sessionHelper = helper;
    }

    public VerificationRequest verificationRequest;
    /**
     * Assigned in onCreate from the request type; it stays null if presenter creation throws the
     * caught exception, and it is passed on to the fragment as is.
     */
    public Presenter presenter;
    /**
     * True only when the launching Intent has the flag extra set to true; a null Intent or a
     * missing extra both leave it false.
     */
    public boolean launchedFromFlow;

    public String pendingCode;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (Integer.parseInt("") == 0) {
            setContentView(gr.dorvovik.cosmotetv.android.R.layout.sdk_activity_phone_validation);
        }
        Intent intent = getIntent();
        String requestJson;
        if (intent == null) {
            requestJson = null;
        } else {
            int seed = ObfuscationHelper.seed();
            requestJson = intent.getStringExtra(ObfuscationHelper.decode(seed * 5 % seed == 0 ? ""
                    : ObfuscationHelper.alternate(107, ""),
                    153));
        }
        // A null Intent leaves requestJson null before parsing. Any null parse result is rejected
        // just below, so the cast and every later step can rely on a non-null request.
        Object parsed = d.i(requestJson, VerificationRequest.class);
        if (parsed == null) {
            int seed = ObfuscationHelper.seed();
            throw new NullPointerException(ObfuscationHelper.decode(seed * 2 % seed != 0
                    ? ObfuscationHelper.alternate(84, "")
                    : "",
                    6));
        }
        verificationRequest = (VerificationRequest) parsed;
        Intent flagIntent = getIntent();
        boolean fromFlow;
        if (flagIntent != null) {
            int seed = ObfuscationHelper.seed();
            String key;
            if (seed * 2 % seed == 0) {
                key = "";
            } else {
                key = ObfuscationHelper.alternate(58, "");
            }
            fromFlow = flagIntent.getBooleanExtra(Integer.parseInt("") == 0 ? ObfuscationHelper.decode(key, 13) : key, false);
        } else {
            fromFlow = false;
        }
        launchedFromFlow = fromFlow;
        // An OTPActivity$ArrayOutOfBoundsException thrown while creating the presenter is
        // swallowed, and the fragment is still created with a null presenter.
        try {
            // Pick the presenter matching the request type
            VerificationRequest request = verificationRequest;
            // Dispatch by request.type: 4 uses PresenterProvider, 5 uses PresenterSupplier, and 6,
            // 7 or 9 use PresenterFactory. Every other value, for example 8, falls through to
            // SignInPresenterFactory.
            if (request != null && request.type == 4) {
                presenter = PresenterProvider.create(this);
            } else if (request != null && request.type == 5) {
                presenter = PresenterSupplier.create(this);
            } else if (request != null && (request.type == 7 || request.type == 6 || request.type == 9)) {
                presenter = PresenterFactory.create(this);
            } else {
                presenter = SignInPresenterFactory.create(this);
            }
        } catch (OTPActivity$ArrayOutOfBoundsException ignored) {
        }
        x0_2 fragmentManager = N();
        int containerId = 1;
        OTPActivity activity;
        a_2 transaction;
        if (Integer.parseInt("") != 0) {
            activity = null;
            transaction = null;
        } else {
            transaction = new a_2(fragmentManager);
            containerId = gr.dorvovik.cosmotetv.android.R.id.fragment_container;
            activity = this;
        }
        Objects.requireNonNull(activity);
        OTPFragmentFactory fragmentFactory = OTPModule.factory;
        VerificationRequest currentRequest;
        Presenter currentPresenter;
        if (Integer.parseInt("") != 0) {
            currentRequest = null;
            currentPresenter = null;
        } else {
            currentRequest = activity.verificationRequest;
            currentPresenter = activity.presenter;
        }
        // The fragment receives the request and presenter read from the activity's fields, along
        // with a listener wrapping this activity, and is placed in the container id set above.
        transaction.m(containerId, fragmentFactory.newFragment(currentRequest, currentPresenter, new OTPActivityListener(activity)), null);
        transaction.e();
    }

    public OTPActivity() {
        new LinkedHashMap<>();
    }
}
