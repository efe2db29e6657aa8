/*
 * Handles replies that carry a login or validation token, stores them through the owning
 * SessionManager's TokenStorage and then notifies the wrapped callback. Kind 0 expects a
 * ValidationMessage, and any other kind expects a full YoloToken, which also logs an analytics
 * login event. Storage is always written before the callback runs, so the callback can read the
 * new token back.
 */
package login;

import analytics.Events;

import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import installation.InstallationStore;
import auth.sdk.error.AuthException;

import callback.Callback;

/**
 * Handles the session token response
 */
public class SessionTokenHandler implements Callback {

    public final int kind;

    public final SessionManager owner;

    public final Callback callback;

    public SessionTokenHandler(final SessionManager owner, final Callback callback, final int kind) {
        this.kind = kind;
        // Both branches assign the same fields, so kind only affects onSuccess and onError.
        switch (kind) {
            case 1:
                this.owner = owner;
                this.callback = callback;
                break;
            default:
                this.owner = owner;
                this.callback = callback;
                break;
        }
    }

    @Override
    public void onSuccess(final Object data) {
        switch (kind) {
            default:
                final YoloToken token = (YoloToken) data;
                // A full login stores the access token as session info, the installation id in its
                // own preference, the whole token as JSON and the installation id in the
                // InstallationStore singleton, before logging the event and calling back.
                owner.storage.saveSessionInfo(new SessionInfo((token.getAccessToken())));
                final String installationId = token.getInstallationId();
                owner.storage.preferences.edit().putString("INSTALLATION_ID", installationId).apply();
                owner.storage.saveYoloToken(token);
                InstallationStore.getInstance().installationId = token.getInstallationId();
                Events.logEvent(owner.context, "sdk_login", false);
                callback.onSuccess(token);
                break;
            case 0:
                final ValidationMessage message = (ValidationMessage) data;
                // Only the token string is copied into a new YoloToken, so the saved token
                // replaces any earlier one and keeps none of its other fields.
                YoloToken token1 = new YoloToken();
                token1.setToken(message.getToken());
                owner.storage.saveYoloToken(token1);
                callback.onSuccess(message);
                break;
        }
    }

    @Override
    public void onError(final AuthException e) {
        switch (kind) {
            default:
                callback.onError(e);
                // The error is forwarded first and then logged; kind 0 errors are forwarded
                // without an event.
                Events.logErrorEvent(owner.context, "sdk_login", e);
                break;
            case 0:
                callback.onError(e);
                break;
        }
    }
}
