/*
 * Receives asynchronous results for three unrelated callers and picks the handling by the kind
 * fixed in the constructor: login token results (0), avatar upload (1) and recovery option update
 * (2). For a login token it either forwards login suggestions, or stores the session and then
 * decides between a registration prompt, an existing-username prompt, a session id fetch through
 * SessionManager, or a direct user result. Avatar and recovery results end in finish(), which
 * refreshes or closes the presenter's view. Errors go to the wrapped callback for logins, or to
 * the presenter's error display otherwise.
 */
package login;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarInterface;

import app.dialogs.TaskResultCallback;
import app.ui.handlers.UserAvatarPresenter;
import login.wiring.ApiCallback;
import optionrecover.OptionRecoverPresenter;
import installation.InstallationStore;
import logging2.SdkLogger;
import logging.LogFacade;
import auth.sdk.error.AuthException;
import events.EventBus;
import gr.dorvovik.id.sdk.core.EventType;

import callback.Callback;

/**
 * Handles login token, avatar upload and recovery option results
 */
public class LoginCompletionHandler implements Callback {

    /**
     * Set only by the constructors to 0, 1 or 2, and it decides how target is cast in every
     * method, so a target must always come with the matching constructor.
     */
    public final int kind;

    /**
     * Holds an ApiCallback, a UserAvatarPresenter or an OptionRecoverPresenter, according to kind.
     */
    public final Object target;

    public LoginCompletionHandler(final ApiCallback target) {
        this.kind = 0;
        this.target = target;
    }

    public LoginCompletionHandler(final UserAvatarPresenter target) {
        this.kind = 1;
        this.target = target;
    }

    public LoginCompletionHandler(final OptionRecoverPresenter target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void onSuccess(final Object data) {
        switch (kind) {
            case 0:
                // For a login, the ApiCallback wraps a TaskResultCallback whose source is the
                // SessionManager and whose extra is the caller's callback; both are unwrapped here
                // and every result below reaches the caller through a kind 0 ResponseForwarder.
                final YoloToken yoloToken = (YoloToken) data;
                final TaskResultCallback task = (TaskResultCallback) ((ApiCallback) target).target;
                final SessionManager sessionManager = (SessionManager) task.source;
                final Callback callback = (Callback) task.extra;
                final ResponseForwarder sessionServiceCallback = new ResponseForwarder(sessionManager, callback, 0);
                // A token that carries login suggestions is forwarded without storing anything, so
                // no session, installation id or token is saved for that case.
                if (CollectionUtils.isNotEmpty(yoloToken.getLoginSuggestions())) {
                    final UserWithLoginSuggestions userWithLoginSuggestions = new UserWithLoginSuggestions(yoloToken.getLoginSuggestions(),
                            yoloToken.isAutoRegAuth(),
                            yoloToken.isNewbie(),
                            yoloToken.isShowConsent());
                    userWithLoginSuggestions.setServicesData(yoloToken.getServicesData());
                    sessionServiceCallback.onSuccess(userWithLoginSuggestions);
                } else {
                    // The session info, installation id preference, serialized token and the
                    // InstallationStore singleton are all updated before any branch below runs, so
                    // every later outcome sees the new token in storage.
                    sessionManager.storage.saveSessionInfo(new SessionInfo(yoloToken.getAccessToken()));
                    final String installationId = yoloToken.getInstallationId();
                    sessionManager.storage.preferences.edit().putString("INSTALLATION_ID", installationId).apply();
                    sessionManager.storage.saveYoloToken(yoloToken);
                    InstallationStore.getInstance().installationId = yoloToken.getInstallationId();
                    // Registration takes precedence over an existing username. A token with both
                    // flags set yields only the registration result built from the
                    // auto-registration, newbie and consent flags.
                    if (yoloToken.isRegAuth()) {
                        final UserWithLoginSuggestions userWithLoginSuggestions = new UserWithLoginSuggestions(true,
                                yoloToken.isAutoRegAuth(),
                                yoloToken.isNewbie(),
                                yoloToken.isShowConsent());
                        userWithLoginSuggestions.setServicesData(yoloToken.getServicesData());
                        sessionServiceCallback.onSuccess(userWithLoginSuggestions);
                    } else if (yoloToken.isUsernameExist()) {
                        final UserWithLoginSuggestions userWithLoginSuggestions = new UserWithLoginSuggestions(true,
                                yoloToken.getTokenType());
                        userWithLoginSuggestions.setServicesData(yoloToken.getServicesData());
                        sessionServiceCallback.onSuccess(userWithLoginSuggestions);
                    } else {
                        // Only the exact flow string "proxy" stores true, and a null flow stores
                        // false, because equals is called on the literal.
                        final boolean withoutUserFlow = "proxy".equals(yoloToken.getFlow());
                        sessionManager.storage.preferences.edit().putBoolean("WITHOUT_USER_FLOW", withoutUserFlow).apply();
                        // With session ids enabled the result is delayed until fetchSessionId
                        // completes, and a TaskResultCallback carries the token and forwarder to
                        // that reply; otherwise the user from the token is forwarded at once.
                        if (sessionManager.configuration.getUseSessionId()) {
                            sessionManager.fetchSessionId(yoloToken,
                                    new TaskResultCallback(sessionManager,
                                            yoloToken,
                                            sessionServiceCallback));
                        } else {
                            final UserWithLoginSuggestions userWithLoginSuggestions = new UserWithLoginSuggestions(yoloToken.getLoginSuggestions(),
                                    yoloToken.isAutoRegAuth(),
                                    yoloToken.isNewbie(),
                                    yoloToken.isShowConsent());
                            userWithLoginSuggestions.setServicesData(yoloToken.getServicesData());
                            userWithLoginSuggestions.setUser(yoloToken.getUser());
                            sessionServiceCallback.onSuccess(userWithLoginSuggestions);
                        }
                    }
                }
                break;

            case 1:
                // Avatar upload returns no payload, so only the cast is done before the view is
                // refreshed.
                final Void aVoid = (Void) data;
                finish();
                break;
            default:
                // Reached for kind 2; the returned user is not used, because finish posts the
                // presenter's own user field.
                final User user = (User) data;
                finish();
                break;
        }
    }

    @Override
    public void onError(final AuthException e) {
        switch (kind) {
            // Unwraps the same ApiCallback, TaskResultCallback and extra chain as onSuccess, so
            // login errors reach the original caller unchanged.
            case 0:
                ((Callback) ((TaskResultCallback) ((ApiCallback) target).target).extra).onError(e);
                break;
            case 1:
                ((UserAvatarInterface) ((UserAvatarPresenter) target).getView()).hideLoading();
                // The reason is read from e without a null check, so this branch needs a non-null
                // exception.
                final Object[] args = new Object[] {e.getReason()};
                // Initialization runs before LogFacade.router is read.
                SdkLogger.ensureInitialized();
                LogFacade.router.log(3, null, "uploadAvatar", args);
                ((UserAvatarPresenter) target).showError(e);
                break;
            default:
                ((OptionRecoverPresenter) target).getView().hideLoading();
                ((OptionRecoverPresenter) target).showApiError(e);
                break;
        }
    }

    /**
     * Called from onSuccess for kinds 1 and 2 only; any kind other than 1 takes the recovery
     * option path.
     */
    public void finish() {
        switch (kind) {
            case 1:
                ((UserAvatarInterface) ((UserAvatarPresenter) target).getView()).hideLoading();
                ((UserAvatarPresenter) target).onViewReady();
                break;
            default:
                ((OptionRecoverPresenter) target).getView().hideLoading();
                ((OptionRecoverPresenter) target).getView().close();
                // The USER_UPDATE event is posted after the view is closed and carries the
                // presenter's user, not the server response.
                EventBus.post(EventType.USER_UPDATE,
                        ((OptionRecoverPresenter) target).user);
                break;
        }
    }
}
