/*
 * Refreshes the cached start page from a successful response with data, with no other state
 * cleared; otherwise the stored page is untouched.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class StartPageRefreshListener implements Consumer {

    public final SessionManager sessionManager;

    public StartPageRefreshListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // The cast assumes the response data is a StartPageContent; other data would throw
            // ClassCastException here.
            sessionManager.stateStore.setStartPage((StartPageContent) responseWrapper.getData());
        }
    }
}
