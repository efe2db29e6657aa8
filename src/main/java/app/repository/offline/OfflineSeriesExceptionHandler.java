/*
 * Coroutine exception handler that logs any failure with the offline series repository message,
 * registered under the key passed to the constructor.
 */
package app.repository.offline;

import timber.log.Timber;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OfflineSeriesExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public OfflineSeriesExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // Nothing is logged when no Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.e(throwable, "OfflineSeriesRepository error");
        }
    }
}
