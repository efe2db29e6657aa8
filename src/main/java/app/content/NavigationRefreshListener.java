/*
 * Stores a freshly fetched navigation menu on a successful response with data, leaving the start
 * page, profile and pending strings untouched, unlike the reset listener, which clears them first.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class NavigationRefreshListener implements Consumer {

    public final SessionManager sessionManager;

    public NavigationRefreshListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // setNavigationMenu also enables the channel repository only when the menu has an item
            // list.
            sessionManager.stateStore.setNavigationMenu((NavigationMenu) responseWrapper.getData());
        }
    }
}
