/*
 * Consumer with two roles chosen by constructor. Kind 0 reacts to a user-list update response by
 * posting a timestamp to the holder's BookmarkUpdates, so observers refresh. Kind 1 stores the
 * navigation menu returned after a language change. The owner and argument fields are typed Object
 * and cast per kind, so each constructor fixes which casts are valid.
 */
package app.content;

import app.download.BookmarkUpdates;
import io.reactivex.functions.Consumer;
import app.request.UserListType;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.settings.ChangeLanguageRequest;
import logging.Logger2;
import response.ResponseWrapper;

public final class WatchlistUpdateListener implements Consumer {

    // 0 handles a user list update, 1 a language change
    public final int kind;
    public final Object owner;
    public final Object argument;

    public WatchlistUpdateListener(RepositoryHolder repositoryholder, UserListType userlisttype) {
        kind = 0;
        owner = repositoryholder;
        argument = userlisttype;
    }

    public WatchlistUpdateListener(SessionManager sessionmanager, ChangeLanguageRequest changelanguagerequest) {
        kind = 1;
        owner = sessionmanager;
        argument = changelanguagerequest;
    }

    @Override
    public final void accept(Object response) {
        switch(kind) {
        // The default branch serves kind 0, built with a RepositoryHolder and a UserListType.
        default: {
            ResponseWrapper responsewrapper = (ResponseWrapper)response;
            // Only the UserListType constant declared second, at ordinal 1, triggers a
            // notification. Other list types, or a failed response, return without any effect.
            if (responsewrapper.isSuccess() && ((UserListType)argument).ordinal() == 1) {
                BookmarkUpdates bookmarkupdates = ((RepositoryHolder)owner).associationsStateController;
                if (Logger2.getLevel() > 0) {
                    Logger2.log(null, "Notifying watchlist update");
                }
                // Posts the current time in milliseconds. Every update therefore carries a new
                // value, for example 1000 and then 1500, so observers see each one as a change.
                bookmarkupdates.mutableWatchStates.postValue(Long.valueOf(System.currentTimeMillis()));
            }
            return;
        }

        case 1: { // '\001'
            ResponseWrapper responsewrapper = (ResponseWrapper)response;
            ChangeLanguageRequest changelanguagerequest = (ChangeLanguageRequest)argument;
            // Needs a completed response with data, and a request whose content language is set.
            // Unlike NavigationListener, the stored state is not cleared first, so only the menu
            // is replaced.
            if (responsewrapper.isCompleted() && responsewrapper.getData() != null && changelanguagerequest.getLanguage().getContentLanguage() != null) {
                ((SessionManager)owner).stateStore.setNavigationMenu((NavigationMenu)responsewrapper.getData());
            }
            break;
        }
        }
    }
}
