/*
 * Static helper that runs one biometric prompt and turns its outcome into an AcceptRejectOption
 * for the given listener. authenticate reads the context from the weak reference, builds a
 * BiometricPrompt whose callbacks run on the main executor, then shows it with a title chosen by
 * the flow type. The result reaches the listener later, in a callback, and not as the return of
 * authenticate.
 */
package biometric;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import auth.AcceptRejectOption;
import auth.AuthResultListener;
import auth.AuthType;
import auth.FlowType;
import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.flow.deviceAuthorization.DeviceAuthorizationManager;

/**
 * The biometric step of the device authorization (androidx.biometric prompt, strong biometrics).
 * A successful SIGNUP sets biometrics up on the device; a cancelled prompt reports
 * ERROR_CANCELED, any other prompt error FAILED. A context that is gone or not a
 * FragmentActivity cancels the flow.
 */
public final class CancelableCall {
    private CancelableCall() {
    }

    public static void authenticate(WeakReference<Context> contextRef, FlowType flowType,
                                    AuthResultListener listener, String token) {
        Context context = contextRef.get();
        // instanceof is also false for a cleared reference (null), so a context that is gone
        // reports ERROR_CANCELED with an empty message.
        if (!(context instanceof FragmentActivity)) {
            listener.onAuthResult(AcceptRejectOption.ERROR_CANCELED, "");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // Only SIGNUP stores the BIOMETRIC auth type, and it does so before
                        // reporting success, so the listener already sees it set.
                        if (flowType == FlowType.SIGNUP) {
                            DeviceAuthorizationManager.setAuthType(activity, AuthType.BIOMETRIC);
                        }
                        listener.onAuthResult(AcceptRejectOption.SUCCESS, "");
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Three codes count as a cancel: the user cancelling, the negative button,
                        // and a system cancel. Any other code, a lockout for example, reports
                        // FAILED.
                        boolean cancelled = errorCode == BiometricPrompt.ERROR_USER_CANCELED
                                || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                                || errorCode == BiometricPrompt.ERROR_CANCELED;
                        listener.onAuthResult(cancelled ? AcceptRejectOption.ERROR_CANCELED : AcceptRejectOption.FAILED,
                                errString == null ? "" : errString.toString());
                    }
                });
        // With only BIOMETRIC_STRONG allowed, androidx requires the negative button text, or build
        // throws.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(flowType == FlowType.SIGNUP ? R.string.activate_biometrics : R.string.login_biometrics))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        prompt.authenticate(info);
    }
}
