/*
 * Replaces all cached session state with a freshly fetched navigation menu, but only when the
 * response succeeded and carries data.
 */
package app.content;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;

import io.reactivex.functions.Consumer;

import response.ResponseWrapper;
import java.util.Objects;

public final class NavigationMenuListener implements Consumer {

    public final SessionManager sessionManager;

    public NavigationMenuListener(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object response) {
        SessionManager sessionManager = this.sessionManager;
        ResponseWrapper responseWrapper = (ResponseWrapper) response;
        Objects.requireNonNull(sessionManager);
        if (responseWrapper.isSuccessful() && responseWrapper.getData() != null) {
            // clearAll also nulls the navigation menu, so it has to run before the new menu is
            // set, or the menu would be wiped.
            sessionManager.stateStore.clearAll();
            sessionManager.stateStore.setNavigationMenu((NavigationMenu) responseWrapper.getData());
        }
    }
}
