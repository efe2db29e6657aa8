/*
 * After a completed response, saves the currently stored profile again through setProfile, so its
 * persisted copy, analytics id and rating preference are refreshed; the response data is never
 * read.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class ProfileUpdateListener implements Consumer {

    public final SessionManager sessionManager;

    public ProfileUpdateListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SimpleProfile simpleProfileLoadSimpleProfile;
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        // Gated on isCompleted, not isSuccessful; when no profile is cached or readable from disk,
        // nothing is written.
        if (responseWrapper.isCompleted() && (simpleProfileLoadSimpleProfile = sessionManager.stateStore.loadSimpleProfile()) != null) {
            sessionManager.stateStore.setProfile(simpleProfileLoadSimpleProfile);
        }
    }
}
