/*
 * Consumer whose effect depends on which constructor made it. The PageLoadState constructor stores
 * a loaded SMIL page and its URL. The SessionManager constructor saves the URL string as the
 * pending token.
 */
package app.content;

import io.reactivex.functions.Consumer;
import dt.ote.poc.data.entity.smil.Smil;
import response.ResponseWrapper;

public final class PageUrlListener implements Consumer {

    // 0 stores a loaded SMIL page, 1 stores the ticket that the use cases send as pendingToken
    public final int kind;
    public final Object owner;
    public final String url;

    public PageUrlListener(PageLoadState pageloadstate, String s) {
        kind = 0;
        owner = pageloadstate;
        url = s;
    }

    public PageUrlListener(SessionManager sessionmanager, String s) {
        kind = 1;
        owner = sessionmanager;
        url = s;
    }

    @Override
    public final void accept(Object response) {
        ResponseWrapper responsewrapper = (ResponseWrapper)response;
        switch(kind) {
        // The default branch serves kind 0. It checks only isSuccess and stores the response data
        // as given, then records url as the current page.
        default:
            if (responsewrapper.isSuccess()) {
                PageLoadState pageloadstate = (PageLoadState)owner;
                pageloadstate.dialog.smil = (Smil)responsewrapper.getData();
                pageloadstate.currentUrl = url;
            }
            break;

        case 1: // '\001'
            // The token is saved only for a completed response that carries data; otherwise the
            // previous pending token stays.
            if (responsewrapper.isCompleted() && responsewrapper.getData() != null) {
                ((SessionManager)owner).stateStore.pendingToken = url;
            }
            break;
        }
    }
}
