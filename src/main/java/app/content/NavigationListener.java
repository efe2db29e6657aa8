/*
 * Applies the response to a landing request to the session's shared StartupState. Kind 0 handles a
 * start page and kind 1 a navigation menu. The stored state is cleared only when a completed
 * response carries data, so a failed request keeps the old content.
 */
package app.content;

import io.reactivex.functions.Consumer;
import app.util.AppUtils;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import response.ResponseWrapper;

public final class NavigationListener implements Consumer {

    // 0 stores the start page, otherwise the navigation menu
    public final int kind;
    public final SessionManager sessionManager;

    public NavigationListener(SessionManager sessionmanager, int p2) {
        kind = p2;
        sessionManager = sessionmanager;
    }

    @Override
    public final void accept(Object response) {
        ResponseWrapper responsewrapper = (ResponseWrapper)response;
        switch(kind) {
        case 0:
            // clearAll runs before setStartPage, so no content from an earlier session stays next
            // to the new start page.
            if (responsewrapper.isCompleted() && responsewrapper.getData() != null) {
                sessionManager.stateStore.clearAll();
                sessionManager.stateStore.setStartPage((StartPageContent)responsewrapper.getData());
            }
            // Runs even when the response failed, so channels and both tune-to-live preference
            // lists are reset on every start-page response.
            sessionManager.channelRepository.clearChannels();
            AppUtils.removePrefList("PREFS_TUNE_TO_LIVE");
            AppUtils.removePrefList("PREFS_TUNE_TO_LIVE_TS");
            break;

        default:
            if (responsewrapper.isCompleted() && responsewrapper.getData() != null) {
                sessionManager.stateStore.clearAll();
                sessionManager.stateStore.setNavigationMenu((NavigationMenu)responsewrapper.getData());
            }
            break;
        }
    }
}
