/*
 * Replaces the stored profile with the one in a successful response that carries data; failed or
 * empty responses leave it as is.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class ProfileRefreshListener implements Consumer {

    public final SessionManager sessionManager;

    public ProfileRefreshListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // setProfile also persists the profile, updates the hashed analytics user id and
            // resets userRating from its rating restriction.
            sessionManager.stateStore.setProfile((SimpleProfile) responseWrapper.getData());
        }
    }
}
