/*
 * Caches and persists the start page carried by a successful response; a failed response or one
 * without data leaves the stored page unchanged.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class StartPageListener implements Consumer {

    public final SessionManager sessionManager;

    public StartPageListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // setStartPage replaces the in-memory page at once and launches its disk write on
            // GlobalScope.
            sessionManager.stateStore.setStartPage((StartPageContent) responseWrapper.getData());
        }
    }
}
