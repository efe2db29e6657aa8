/*
 * Wipes the cached start page, profile, menu and pending strings, then stores the navigation menu
 * from a successful response that carries data.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class NavigationResetListener implements Consumer {

    public final SessionManager sessionManager;

    public NavigationResetListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // Order matters: clearAll sets the menu to null, so reversing these calls would leave
            // no menu cached.
            sessionManager.stateStore.clearAll();
            sessionManager.stateStore.setNavigationMenu((NavigationMenu) responseWrapper.getData());
        }
    }
}
