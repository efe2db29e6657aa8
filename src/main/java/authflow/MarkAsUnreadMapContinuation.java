/*
 * Takes each numpad change for a DeviceAuthActivity, mirrors it in the PIN view and, once
 * MAX_DIGITS digits are typed, starts the action the activity's current mode asks for. The same
 * object is passed to those actions as their AuthCallback, so the result returns to onSuccess or
 * onError here. Both callbacks switch on getCurrentMode again, so the mode must stay the same
 * between typing the PIN and getting the answer. The activity's pending PIN, PIN view and numpad
 * selector are the shared state, and onError resets all three.
 */
package authflow;

import android.content.Context;

import deviceauth.ActionCallback;
import auth.FlowType;
import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.flow.deviceAuthorization.DeviceAuthorizationManager;
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation;
import gr.dorvovik.id.sdk.ui.component.deviceAuthorization.PinView;
import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthActivity;
import numpad.SubscriberSelectorHolder;

/**
 * The PIN typed on DeviceAuthActivity's numpad: mirrors it in the PIN view and, once 4 digits are
 * typed, runs the screen's mode with it (activate, change, unlock, deactivate). The result comes
 * back through {@link AuthCallback}: an error clears the typed PIN.
 */
public class MarkAsUnreadMapContinuation implements SubscriberSelectorHolder.InputListener, AuthCallback {
    public final DeviceAuthActivity activity;

    public MarkAsUnreadMapContinuation(DeviceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(String input) {
        PinView pinView = activity.getPinView();
        if (pinView != null) {
            pinView.setText(input);
        }
        // A null or short entry clears any pending PIN, so a PIN left from an earlier full entry
        // is not kept after a digit is deleted; for example "123" clears it and returns without
        // submitting.
        if (input == null || input.length() < SubscriberSelectorHolder.MAX_DIGITS) {
            activity.setPendingPin(null);
            return;
        }
        activity.setPendingPin(input);
        switch (activity.getCurrentMode()) {
            case ACTIVATE_PIN:
            case ACTIVATE_BIOMETRIC:
                activity.activateWithPin(this);
                break;
            case CHANGE_PIN:
            case CHANGE_BIOMETRIC:
                activity.confirmPinActivation(this);
                break;
            case LOGIN:
                // When submitPin returns false, a LOGIN flow is started with this object inside
                // its ActionCallback. The same input is then submitted again into that new flow.
                if (!DeviceAuthorizationManager.submitPin(activity, input)) {
                    DeviceAuthorizationManager.startFlow(activity, FlowType.LOGIN, new ActionCallback(activity, this, 8, false));
                    DeviceAuthorizationManager.submitPin(activity, input);
                }
                break;
            default:
                // The default branch covers every mode not listed above. The PIN is checked
                // locally, and on a match the device is deactivated and onSuccess runs at once, on
                // this same call.
                if (DeviceAuthorizationManager.checkPin(activity, input)) {
                    DeviceAuthorizationManager.deactivate(activity);
                    onSuccess();
                } else {
                    onError();
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The branch is chosen by the mode at the time of the answer, not at the time the PIN was
        // typed.
        Context context = activity;
        switch (activity.getCurrentMode()) {
            case ACTIVATE_BIOMETRIC:
            case CHANGE_BIOMETRIC:
                activity.startSignUpFlow(true);
                break;
            case LOGIN:
                // A flow holder is set only when none exists yet, and it must be in place before
                // finishWithToken runs.
                if (DeviceAuthActivity.getFlowHolder() == null) {
                    DeviceAuthActivity.setFlowHolder(ReadMapContinuation.getInstance(activity));
                }
                DeviceAuthActivity.Companion.finishWithToken(activity);
                break;
            case ACTIVATE_PIN:
            case CHANGE_PIN:
                // The token is saved before the success screen opens.
                activity.saveYoloToken();
                DeviceAuthActivity.Companion.openSuccessScreen(activity, context.getString(R.string.activate_pin), null);
                break;
            case DEACTIVATE_PIN:
                DeviceAuthActivity.Companion.openSuccessScreen(activity, context.getString(R.string.deactivate_pin), null);
                break;
            default:
                // Modes with no case of their own, such as biometric deactivation, get the
                // deactivate-biometrics text.
                DeviceAuthActivity.Companion.openSuccessScreen(activity, context.getString(R.string.deactivate_biometrics), null);
                break;
        }
    }

    @Override
    public void onError() {
        // Clears the pending PIN, the selector's typed input and the PIN view, so the next digit
        // starts a new entry; null views are skipped.
        activity.setPendingPin(null);
        SubscriberSelectorHolder selector = activity.getSubscriberSelector();
        if (selector != null) {
            selector.input = "";
        }
        PinView pinView = activity.getPinView();
        if (pinView != null) {
            pinView.setText("");
        }
    }
}
