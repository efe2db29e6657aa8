package app.watchlist2;

import app.coroutines.context.ContextElementBase;
import app.coroutines.context.ContextKey;
import app.coroutines.context.ExecutionContext;
import logging.Logger2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ChannelErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {
    public ChannelErrorHandler(ContextKey key) {
        super(key);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable th) {
        if (Logger2.treeCount() > 0) {
            Logger2.e(th, "DvbChannelRepository error");
        }
    }
}
