/*
 * Stores the start page from a successful response that carries data; despite its name, it clears
 * nothing else and does the same as the other start page listeners.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class StartPageResetListener implements Consumer {

    public final SessionManager sessionManager;

    public StartPageResetListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // Only the start page changes; the profile, menu and pending strings keep their
            // current values.
            sessionManager.stateStore.setStartPage((StartPageContent) responseWrapper.getData());
        }
    }
}
