/*
 * Coroutine exception handler that logs an uncaught Throwable with the message
 * "DvbChannelRepository error" and does nothing else with it.
 */
package app.watchlist2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import logging.Logger2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ChannelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ChannelErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // Logs only when Logger2.treeCount() is positive; otherwise the exception is dropped
        // silently.
        if (Logger2.treeCount() > 0) {
            Logger2.e(th, "DvbChannelRepository error");
        }
    }
}
