package app.content;

import app.function.ThrowingConsumer;
import async.Dispatchers;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import response.ResponseWrapper;
import tasks.Launcher;

public final class LanguageChangeListener implements ThrowingConsumer {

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
        // Nothing changes unless the response completed with data; the id, type and content are
        // then replaced together.
        if (responsewrapper.isCompleted() && responsewrapper.getData() != null) {
            state.memoryDataSource.rootPageId = value1;
            state.memoryDataSource.rootPageType = value2;
            SimpleMemoryDataSource dataSource = state.memoryDataSource;
            // Memory holds the new root page before the background store starts, so readers see it
            // while storing is still pending.
            RootPageContent content = dataSource.rootPageContent = (RootPageContent) responsewrapper.getData();
            // Stores the new root page in the background
            Launcher.launch(Dispatchers.scope, null, 0, new StoreRootPageTask(dataSource, content, null), 3, null);
        }
    }
}
