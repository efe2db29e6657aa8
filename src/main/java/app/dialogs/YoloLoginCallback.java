/*
 * Reacts to the result of a YOLO token login for SignInManager. On success the token is passed to
 * the manager and analytics events are logged. On failure the code either falls back to the
 * sign-in screen with a username hint, or clears the stored token, shows an alert on the main
 * thread and records why the login failed.
 */
package app.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import yolo.YoloSingleton;

import analytics.Events;
import auth.sdk.error.AuthException;
import app.dispatch.DispatchRunnable;
import logging2.SdkLogger;
import logging2.StringUtils;
import callback.Callback;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.YoloToken;

public class YoloLoginCallback implements Callback {
    public final SignInManager flow;

    public YoloLoginCallback(SignInManager flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(Object o) {
        YoloToken yoloToken = (YoloToken) o;
        this.flow.handleLoginToken(yoloToken, null);
        Events.logEvent(flow.contextRef.get(), "sdk_yolo_success", true);
        Events.logEvent(flow.contextRef.get(), "sdk_yolo", false);
    }

    @Override
    public void onError(AuthException error) {
        SdkLogger.info("Failed login with YOLO for so i start the sign activity");

        // This event is skipped when the context is gone.
        if (flow.contextRef.get() != null)
            Events.logErrorEvent(flow.contextRef.get(), "sdk_yolo", error);

        // Response code 6969 sends the user to the sign-in activity instead of showing an alert.
        // The hint prefers a non-empty username and falls back to a non-empty email; when both are
        // empty the hint is left unchanged.
        if (error != null && error.getReason() != null && error.getReason().responseCode == 6969) {
            if (flow.contextRef.get() != null)
                Events.logEvent(flow.contextRef.get(), "sdk_yolo_invalid_error", true);
            if (error.getReason().userInfo != null) {
                if (StringUtils.isNotEmpty(error.getReason().userInfo.getUsername())) {
                    flow.usernameHint = error.getReason().userInfo.getUsername();

                } else if (StringUtils.isNotEmpty(error.getReason().userInfo.getEmail())) {
                    flow.usernameHint = error.getReason().userInfo.getEmail();
                }
            }
            flow.launchSignInActivity();
        } else {
            // Any other failure clears the singleton's token first; if the context is gone,
            // nothing more happens, neither the alert nor the failure events.
            YoloSingleton.getInstance().clearToken();

            Context context = flow.contextRef.get();
            if (context == null)
                return;

            String title = context.getString(R.string.yolo_failure_alert_title);
            String text = context.getString(R.string.yolo_failure_alert_text);

            // A communication error swaps both title and text for the connection variants; a null
            // error keeps the generic pair.
            if (error != null && error.isCommunicationError()) {
                text = context.getString(R.string.yolo_failure_alert_connection_text);
                title = context.getString(R.string.yolo_failure_alert_connection_title);
            }


            // The alert is posted to the main looper, so DispatchRunnable runs on the UI thread
            // whichever thread this callback arrives on.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, title, text));


            // A reason with a code other than -1, or one named MAPPING_ERROR, is split into
            // communication and ID errors. A null error, a null reason, or code -1 under another
            // name logs the mapping-error event.
            if (error != null && error.getReason() != null && (error.getReason().responseCode != -1 || StringUtils.isEqual(error.getReason().name(), "MAPPING_ERROR"))) {
                if (error.isCommunicationError()) {
                    Events.logEvent(flow.contextRef.get(), "sdk_login_fail_by_communication_error", false);
                    Events.logEvent(flow.contextRef.get(), "sdk_yolo_fail_by_communication_error", false);
                } else {
                    Events.logEvent(flow.contextRef.get(), "sdk_login_fail_by_id_error", false);
                    Events.logEvent(flow.contextRef.get(), "sdk_yolo_fail_by_id_error", false);
                }
            } else {
                Events.logEvent(flow.contextRef.get(), "sdk_login_fail_by_id_error", false);
                Events.logEvent(flow.contextRef.get(), "sdk_yolo_fail_by_mapping_error", false);
            }
        }
    }
}
