/*
 * Handles the response to a language change on the session's shared StartupState. When the
 * response is completed and carries data, it records the new subscriber key and pending language,
 * then replaces the root page with the returned content. On any other response nothing is changed,
 * so the previous key, language and root page stay in place.
 */
package app.content;

import coroutines.Coroutines;
import io.reactivex.functions.Consumer;
import kotlinx.coroutines.GlobalScope;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import response.ResponseWrapper;

public final class LanguageChangeListener implements Consumer {

    public final SessionManager state;
    public final String value1;
    public final String value2;

    public LanguageChangeListener(SessionManager state, String value1, String value2) {
        super();
        this.state = state;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void accept(Object response) {
        ResponseWrapper responsewrapper = (ResponseWrapper) response;
        if (responsewrapper.isCompleted() && responsewrapper.getData() != null) {
            // value1 and value2 are written only here, after the response is known to be good, so
            // a failed request never leaves a half-applied language.
            state.stateStore.subscriberKey = value1;
            state.stateStore.pendingLanguage = value2;
            StartupState dataSource = state.stateStore;
            // The in-memory root page is set before the background save starts, so readers of the
            // state see the new page at once.
            RootPageContent content = dataSource.rootPage = (RootPageContent) responsewrapper.getData();
            // Stores the new root page in the background
            Coroutines.launch(GlobalScope.INSTANCE, null, 0, new RootPageSaveCoroutine(dataSource, content), 3, null);
        }
    }
}
