/*
 * Base for the response mappers. convertResponse is the entry point: it rejects null responses and
 * turns nonzero response codes into AuthException unless a subclass turns checking off. It then
 * records the server and request ids from the response uuid in the shared LoggingHelper and
 * delegates to the subclass's mapResponse. Any exception thrown while mapping becomes an
 * AuthException with MAPPING_ERROR.
 */
package app.login.response;

import android.content.Context;

import gr.dorvovik.id.sdk.core.util.LoggingHelper;

import app.callback.ResultCallback;

import auth.sdk.error.AuthException;

import installation.InstallationStore;

import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequestData;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.exception.ErrorType;

import java.lang.ref.WeakReference;

import logging2.SdkLogger;
import logging2.StringUtils;

public abstract class ResponseMapper<FROM extends StatusResponse, TO> {

    public ResponseMapper(int i) {}

    /**
     * THIS goes to ErrorType.fromResponseCode together with the code, message, uuid and user info,
     * so one code can resolve differently per caller; a zero code counts as success.
     */
    public TO convertResponse(int THIS, FROM response) throws AuthException {
        if (response == null) {
            throw new AuthException("");
        }

        if (shouldCheckErrors() && response.getResponseCode() != 0) {
            ErrorType errorType = ErrorType.fromResponseCode(THIS, response.getResponseCode(),
                    response.getResponseMessage(), response.getUuid(), response.getUserInfo());
            throw new AuthException(errorType);
        }

        LoggingHelper tracker = LoggingHelper.getInstance();
        String uuid = response.getUuid();
        // The tracker fields change only when the uuid is non-empty, so an empty uuid keeps
        // earlier values. "a|b" gives serverId="a", requestId="b"; "a" gives serverId="a", requestId="".
        if (StringUtils.isNotEmpty(uuid)) {
            // the uuid carries two ids separated by '|'
            String[] parts = uuid.split("\\|");
            if (parts.length > 0 && StringUtils.isNotEmpty(parts[0])) {
                tracker.serverId = parts[0];
            } else {
                tracker.serverId = "";
            }
            if (parts.length > 1 && StringUtils.isNotEmpty(parts[1])) {
                tracker.requestId = parts[1];
            } else {
                tracker.requestId = "";
            }
        }
        // Cleared on every response that passes the error check, whether or not mapping then
        // succeeds.
        tracker.lastRequestFailed = false;

        try {
            return mapResponse(response);
        } catch (Exception e) {
            SdkLogger.error("Error during the mapping of entity", e);
            throw new AuthException(ErrorType.MAPPING_ERROR);
        }
    }

    public boolean shouldCheckErrors() {
        return true;
    }

    public abstract TO mapResponse(FROM response);

    /**
     * Returns the store's shared request data object itself after stamping it with the current
     * installation id, so a change made by one caller is seen by all.
     */
    public BaseRequestData createBaseRequestData() {
        InstallationStore store = InstallationStore.getInstance();
        store.requestData.setInstallationId(store.installationId);
        return store.requestData;
    }

    /**
     * For an AuthException, the message is looked up as a string resource from the exception's
     * reason. If the context is gone, the message becomes null, and if the lookup throws, it falls
     * back to the exception message. A null callback means the error is only logged.
     */
    public void handleError(ResultCallback callback, Throwable th, WeakReference<Context> mContextProvider) {
        String errorMessage = th.getMessage();
        if (th instanceof AuthException)
            try {
                errorMessage = mContextProvider.get() != null
                        ? mContextProvider.get().getString(((AuthException) th).getReason().messageId) : null;
            } catch (Exception e) {
                errorMessage = th.getMessage();
            }
        SdkLogger.error("Error while executing request with message: #" + errorMessage, th);

        if (callback != null)
            callback.onError(th, errorMessage);
    }

}
